/*
 * Launches the app as a launcher would and checks which activity and application come up and what
 * root view shows. It also checks the back press at two SDK levels.
 */
package cash.bwallet.app

import android.app.Activity
import android.os.Build
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  /** Starts the activity that the manifest names for the launcher intent, as the host does. */
  private fun launch(): Activity {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(activityClass, intent).setup().get()
  }

  private fun pressBackAt(sdk: Int): Activity {
    val activity = launch()
    // SDK_INT changes only around onBackPressed, after setup has run; finally resets it to 35 even
    // if the call throws.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
    try {
      activity.onBackPressed()
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
    }
    return activity
  }

  @Test
  fun launcherIntentStartsMainActivityThatLoadsComponentMain() {
    val activity = launch()
    assertTrue(activity is MainActivity)
    assertTrue(activity.application is MainApplication)
    val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView
    assertEquals("main", root.text)
  }

  @Test
  fun backPressMovesTaskToBackUpToApi30AndFinishesAbove() {
    // At 30 the task is expected to move to the back with the activity still alive; at 35 the
    // activity finishes.
    assertFalse(pressBackAt(30).isFinishing)
    assertTrue(pressBackAt(35).isFinishing)
  }
}

/*
 * Drives the call push service under Robolectric and checks the channel and notifications it
 * leaves behind. Each push builds a fresh service through createService, sets the process
 * importance so the app looks foreground or background, and hands the service a data-only
 * RemoteMessage. Results are read from the shadow NotificationManager, where a call for room X is
 * expected under tag "call:X" and id 0.
 */
package cash.bwallet.app

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Process
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class IncomingCallMessagingServiceTest {
  private val app = RuntimeEnvironment.getApplication()
  private val nm = app.getSystemService(NotificationManager::class.java)

  private fun createService() =
    Robolectric.buildService(IncomingCallMessagingService::class.java).create().get()

  /** Delivers a push as FCM does, with the app in the background unless said otherwise. */
  private fun push(vararg data: Pair<String, String>, foreground: Boolean = false) {
    // IMPORTANCE_CACHED marks the app as backgrounded; the shadow ActivityManager then reports
    // only this one process, with this package and pid.
    val importance = if (foreground) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
      else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
    shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
      ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null).also { it.importance = importance }))
    val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
    data.forEach { (k, v) -> message.addData(k, v) }
    createService().onMessageReceived(message.build())
  }

  /**
   * Returns null when no notification has that tag and id; roomId "r1" looks up tag "call:r1".
   */
  private fun callNotification(roomId: String) = shadowOf(nm).getNotification("call:$roomId", 0)

  @Test
  fun serviceCreatesRingingCallsChannel() {
    createService()
    val channel = nm.getNotificationChannel("calls")
    assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
    assertArrayEquals(longArrayOf(0, 1000, 2000), channel.vibrationPattern)
    assertTrue(channel.canBypassDnd())
    assertEquals(Notification.VISIBILITY_PUBLIC, channel.lockscreenVisibility)
    assertEquals(Uri.parse("android.resource://cash.bwallet.app/raw/ringtone"), channel.sound)
    assertEquals(AudioAttributes.USAGE_NOTIFICATION_RINGTONE, channel.audioAttributes.usage)
  }

  @Test
  fun existingCallsChannelKeepsItsSettingsAndNoneIsMadeBelowApi26() {
    // A calls channel made beforehand keeps its name "old", so the service is expected to leave an
    // existing channel as it is.
    nm.createNotificationChannel(NotificationChannel("calls", "old", NotificationManager.IMPORTANCE_LOW))
    createService()
    assertEquals("old", nm.getNotificationChannel("calls").name)

    nm.deleteNotificationChannel("calls")
    // SDK_INT 25 is below API 26, where notification channels do not exist, so no channel should
    // appear; finally restores 35 even if createService throws, so later tests do not run at the
    // lowered level.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 25)
    try {
      createService()
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
    }
    assertNull(nm.getNotificationChannel("calls"))
  }

  @Test
  fun incomingCallInBackgroundRingsWithFullScreenIntentToMainActivity() {
    push("type" to "call", "roomId" to "r1", "title" to "Ann", "message" to "video call")
    val n = callNotification("r1")
    assertEquals("calls", n.channelId)
    assertEquals("Ann", n.extras.getString(Notification.EXTRA_TITLE))
    assertEquals("video call", n.extras.getString(Notification.EXTRA_TEXT))
    // The call notification must repeat its sound, resist being swiped away, and time out after
    // 45_000 ms, that is 45 seconds.
    assertTrue(n.flags and Notification.FLAG_INSISTENT != 0)
    assertTrue(n.flags and Notification.FLAG_ONGOING_EVENT != 0)
    assertEquals(45_000L, n.timeoutAfter)
    assertEquals(app.resources.getIdentifier("notification_icon", "drawable", app.packageName), n.smallIcon.resId)
    // savedIntent is the Intent inside the PendingIntent; the room id travels in the
    // bwalletCallRoomId extra, and a tap opens the same PendingIntent as the full-screen launch.
    val opened = shadowOf(n.fullScreenIntent).savedIntent
    assertEquals(MainActivity::class.java.name, opened.component!!.className)
    assertEquals("r1", opened.getStringExtra("bwalletCallRoomId"))
    assertEquals(n.fullScreenIntent, n.contentIntent)
  }

  @Test
  fun incomingCallUsesDefaultTextsAndRingsOnlyInBackground() {
    push("type" to "call", "roomId" to "r2")
    val n = callNotification("r2")
    assertEquals("来电", n.extras.getString(Notification.EXTRA_TITLE))
    assertEquals("邀请你通话", n.extras.getString(Notification.EXTRA_TEXT))

    // In the foreground the service is expected to post nothing for the call.
    push("type" to "call", "roomId" to "r3", foreground = true)
    assertNull(callNotification("r3"))
  }

  @Test
  fun callEndedClearsOnlyItsRoomAndPairsAMissingRoomId() {
    push("type" to "call", "roomId" to "r1")
    push("type" to "call", "roomId" to "r2")
    push("type" to "call-ended", "roomId" to "r1")
    assertNull(callNotification("r1"))
    assertNotNull(callNotification("r2"))

    // Without roomId the room id is empty, giving tag "call:", and a call-ended push without
    // roomId must clear that same notification.
    push("type" to "call")
    assertNotNull(callNotification(""))
    push("type" to "call-ended")
    assertNull(callNotification(""))
  }

  @Test
  fun otherPushesGoToExpoNotificationService() {
    push("type" to "chat", "title" to "Bob", "message" to "hi")
    // single() fails unless exactly one notification was posted.
    val shown = shadowOf(nm).allNotifications.single()
    assertEquals("Bob", shown.extras.getString(Notification.EXTRA_TITLE))
    assertEquals("hi", shown.extras.getString(Notification.EXTRA_TEXT))
  }
}

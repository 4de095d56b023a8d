/*
 * Runs the app under Robolectric as a device would and prints what it shows. With no pushes it
 * prints the launched activity and its root view; otherwise it prints, for each push given in the
 * push property, the notifications and channels that result. Pushes go one after another to the
 * same application, so notifications and channels from earlier pushes stay visible in later
 * printouts.
 */
package cash.bwallet.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Process
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part: starts the app as a phone does and prints what it shows. Not in the plain test
 * run; run by name: `mvn -q test -Dtest=Start`, or with pushes to deliver in turn:
 * `mvn -q test -Dtest=Start -Dpush="type=call,roomId=r1,title=Ann|type=call-ended,roomId=r1"`.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
  private val app: Application = RuntimeEnvironment.getApplication()

  @Test
  fun run() {
    val pushes = System.getProperty("push").orEmpty()
    // Pushes are split on '|' and handled in order; with the property missing or blank, only the
    // launch runs.
    if (pushes.isBlank()) launch() else pushes.split('|').forEach(::deliver)
  }

  private fun launch() {
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
    val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
    val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    println("application: ${app.javaClass.name}")
    println("activity: ${activity.javaClass.name}")
    println("root view: ${(root as? TextView)?.text ?: root}")
  }

  private fun deliver(push: String) {
    // FCM delivers to the service that the manifest names for its action, with the app in the background.
    val query = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
    // The service class comes from the manifest's MESSAGING_EVENT entry; single() fails if the
    // manifest declares none, or more than one, for this package.
    val serviceName = app.packageManager.queryIntentServices(query, 0).single().serviceInfo.name
    shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
      ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null).also {
        // Each push marks the process as cached, so the service sees the app as backgrounded.
        it.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
      }))
    @Suppress("UNCHECKED_CAST")
    val service = Robolectric.buildService(Class.forName(serviceName) as Class<FirebaseMessagingService>).create().get()
    val message = RemoteMessage.Builder("host@fcm.googleapis.com")
    // Fields are split on ',' and each field on its first '=', so "title=a=b" gives title "a=b".
    // Parts without '=' are dropped, and a value cannot contain a comma.
    push.split(',').filter { it.contains('=') }.forEach { message.addData(it.substringBefore('='), it.substringAfter('=')) }
    service.onMessageReceived(message.build())

    val nm = app.getSystemService(NotificationManager::class.java)
    println("push: $push")
    // activeNotifications lists every notification still posted, not only those from this push.
    shadowOf(nm).activeNotifications.forEach {
      val extras = it.notification.extras
      println("  notification: tag=${it.tag} id=${it.id} channel=${it.notification.channelId} " +
        "title=${extras.getString(Notification.EXTRA_TITLE)} text=${extras.getString(Notification.EXTRA_TEXT)}")
    }
    nm.notificationChannels.forEach { println("  channel: ${it.id} (${it.name})") }
  }
}

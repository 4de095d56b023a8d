/*
 * Shows and clears incoming-call notifications delivered as Firebase pushes, and passes every
 * other push to Expo's handler. On creation the service makes sure the "calls" channel exists. A
 * push whose "type" is "call" posts a ringing full-screen notification, but only while this
 * process is not in the foreground; "call-ended" removes it. Both paths key the notification by
 * the tag from tagFor plus the fixed id 0, so each room has one slot and posting and cancelling
 * must build the same tag.
 */
package cash.bwallet.app

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import expo.modules.notifications.service.ExpoFirebaseMessagingService

/**
 * Extends Expo's [ExpoFirebaseMessagingService]. Intercepts incoming-call
 * pushes to surface a full-screen ringing notification and cancels it on
 * `call-ended` pushes. Everything else still routes through `super`.
 */
class IncomingCallMessagingService : ExpoFirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        // On API 26 and later a notification posted to a channel that doesn't exist is not shown,
        // so the channel is set up before any push arrives.
        ensureChannel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // A push with no "type" key gives null here, which falls through to the else branch and
        // reaches super.
        when (data["type"]) {
            "call" -> {
                // Ring only while the app isn't in the foreground.
                if (!isAppInForeground()) showIncomingCall(remoteMessage)
            }
            "call-ended" -> {
                // The room id is passed raw, possibly null; tagFor turns null into "call:", the
                // same tag that orEmpty() produces when posting, so a call without a room id is
                // still cancelled by a call-ended without one.
                NotificationManagerCompat.from(this).cancel(
                    tagFor(data["roomId"]),
                    NOTIFICATION_ID,
                )
            }
            else -> super.onMessageReceived(remoteMessage)
        }
    }

    private fun isAppInForeground(): Boolean {
        // If the service or the process list is unavailable, the app counts as background, so the
        // call still rings.
        val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val procs = am.runningAppProcesses ?: return false
        val info = procs.firstOrNull { it.pid == android.os.Process.myPid() }
        return info != null &&
            info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    /**
     * For example, "abc" gives "call:abc" and null gives "call:".
     */
    private fun tagFor(roomId: String?) = "call:${roomId ?: ""}"

    private fun showIncomingCall(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val roomId = data["roomId"].orEmpty()

        // Tapping the notification opens MainActivity with the room id
        // in the intent extras.
        val launchIntent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("bwalletCallRoomId", roomId)
        }
        // The room id's hash is the request code, so different rooms get separate PendingIntents,
        // and FLAG_UPDATE_CURRENT refreshes the extras of an existing one for the same room.
        val pending = PendingIntent.getActivity(
            this,
            roomId.hashCode(),
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(smallIconRes())
            .setContentTitle(data["title"] ?: "来电")
            .setContentText(data["message"] ?: "邀请你通话")
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setFullScreenIntent(pending, /* highPriority */ true)
            .setContentIntent(pending)
            // Ongoing so it can't be swiped away.
            .setOngoing(true)
            // Cleared automatically if the user doesn't answer within
            // `RING_TIMEOUT_MS`.
            .setAutoCancel(true)
            .setTimeoutAfter(RING_TIMEOUT_MS)
            .build().apply {
                // FLAG_INSISTENT makes the sound repeat until the notification is cancelled or the
                // shade is opened.
                flags = flags or Notification.FLAG_INSISTENT
            }

        // Posting again with the same tag and id replaces that room's earlier notification rather
        // than adding a second one.
        NotificationManagerCompat.from(this).notify(tagFor(roomId), NOTIFICATION_ID, notification)
    }

    private fun ensureChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Android ignores later changes to a channel's sound or importance, so edits below only
        // reach installs that don't have "calls" yet.
        if (nm.getNotificationChannel(CHANNEL_ID) != null) return
        val channel = NotificationChannel(
            CHANNEL_ID,
            "来电",
            NotificationManager.IMPORTANCE_HIGH,
        ).apply {
            description = "语音/视频通话邀请"
            enableVibration(true)
            // Wait 0 ms, vibrate 1000 ms, pause 2000 ms.
            vibrationPattern = longArrayOf(0, 1000, 2000)
            // Bypasses DND for this one channel only.
            setBypassDnd(true)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // Plays the bundled ringtone resource.
            setSound(
                Uri.parse("android.resource://${packageName}/raw/ringtone"),
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build(),
            )
        }
        nm.createNotificationChannel(channel)
    }

    // Prefers the `notification_icon` drawable, falling back to the app icon.
    private fun smallIconRes(): Int {
        val notificationIcon = resources.getIdentifier("notification_icon", "drawable", packageName)
        // getIdentifier returns 0 when no such drawable exists.
        if (notificationIcon != 0) return notificationIcon
        return applicationInfo.icon
    }

    companion object {
        private const val CHANNEL_ID = "calls"
        /**
         * Shared by every call; the tag alone tells rooms apart.
         */
        private const val NOTIFICATION_ID = 0

        // After this long without an answer or cancel, the notification
        // removes itself.
        private const val RING_TIMEOUT_MS = 45_000L
    }
}

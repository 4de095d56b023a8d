// Stand-in for Expo's notification service: it shows a push as a plain notification from its
// data (title, message) on a channel of its own, on the real FirebaseMessagingService.
package expo.modules.notifications.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Map;

public class ExpoFirebaseMessagingService extends FirebaseMessagingService {
  private static final String CHANNEL_ID = "expo-notifications";
  private static int sNextId = 1;

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      getSystemService(NotificationManager.class).createNotificationChannel(
          new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
    }
    Map<String, String> data = remoteMessage.getData();
    NotificationManagerCompat.from(this).notify(sNextId++, new NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(getApplicationInfo().icon)
        .setContentTitle(data.get("title"))
        .setContentText(data.get("message"))
        .build());
  }
}

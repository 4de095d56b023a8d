// Stand-in for Expo's SplashScreenManager: the splash screen is Expo's drawing, not rebuilt here.
package expo.modules.splashscreen;

import android.app.Activity;

public final class SplashScreenManager {
  private SplashScreenManager() {}

  public static void registerOnActivity(Activity activity) {}
}

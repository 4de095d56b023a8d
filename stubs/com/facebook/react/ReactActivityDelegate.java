// Stand-in for React Native's ReactActivityDelegate: it does not run JavaScript; loading a
// component shows a plain root view that names it. Only the members that the app calls.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ReactActivityDelegate {
  private final Activity mActivity;
  private final String mMainComponentName;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  public void onCreate(Bundle savedInstanceState) {
    loadApp(mMainComponentName);
  }

  protected void loadApp(String appKey) {
    TextView rootView = new TextView(mActivity);
    rootView.setText(appKey);
    mActivity.setContentView(rootView);
  }

  /** True when the React side handled the back press; no JavaScript runs here to handle it. */
  public boolean onBackPressed() {
    return false;
  }
}

// Stand-in for React Native's OkHttpClientProvider: keeps the app's factory and builds the one
// shared client with it, on the real OkHttp.
package com.facebook.react.modules.network;

import okhttp3.OkHttpClient;

public class OkHttpClientProvider {
  private static OkHttpClient sClient;
  private static OkHttpClientFactory sFactory;

  public static void setOkHttpClientFactory(OkHttpClientFactory factory) {
    sFactory = factory;
  }

  public static OkHttpClient getOkHttpClient() {
    if (sClient == null) {
      sClient = sFactory != null ? sFactory.createNewNetworkModuleClient() : createClientBuilder().build();
    }
    return sClient;
  }

  public static OkHttpClient.Builder createClientBuilder() {
    return new OkHttpClient.Builder();
  }
}

package cash.bwallet.app

import android.app.Application
import com.facebook.react.modules.network.OkHttpClientProvider

class MainApplication : Application() {
  override fun onCreate() {
    super.onCreate()
    // React Native's networking uses this client: its lookups go through Ipv4PreferringDns.
    OkHttpClientProvider.setOkHttpClientFactory {
      OkHttpClientProvider.createClientBuilder().dns(Ipv4PreferringDns).build()
    }
  }
}

/*
 * Checks that Ipv4PreferringDns keeps only the IPv4 addresses when a name has any and otherwise
 * returns all of them, and that the app's shared OkHttp client uses it for real requests.
 */
package cash.bwallet.app

import com.facebook.react.modules.network.OkHttpClientProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.UnknownHostException
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Names resolve through src/test/resources/hosts (surefire's jdk.net.hosts.file).
@RunWith(RobolectricTestRunner::class)
class Ipv4PreferringDnsTest {
  @Test
  fun lookupKeepsIpv4WhenThereIsAnyElseAll() {
    assertEquals(listOf(InetAddress.getByName("127.0.0.1")), Ipv4PreferringDns.lookup("dual.test"))
    assertEquals(listOf(InetAddress.getByName("::1")), Ipv4PreferringDns.lookup("::1"))
  }

  @Test(expected = UnknownHostException::class)
  fun unknownHostFails() {
    Ipv4PreferringDns.lookup("unknown.test")
  }

  @Test
  fun appHttpClientResolvesThroughIpv4PreferringDns() {
    // MainApplication.onCreate has run: the host created the app from the manifest.
    val client = OkHttpClientProvider.getOkHttpClient()
    assertSame(Ipv4PreferringDns, client.dns)
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    server.createContext("/") { exchange ->
      exchange.sendResponseHeaders(200, 2)
      exchange.responseBody.use { it.write("ok".toByteArray()) }
    }
    server.start()
    try {
      // The URL names localhost, not a literal address, so the lookup goes through the client's
      // Dns; port 0 above lets the system pick a free port.
      val request = Request.Builder().url("http://localhost:${server.address.port}/").build()
      client.newCall(request).execute().use { assertEquals("ok", it.body!!.string()) }
    } finally {
      server.stop(0)
    }
  }
}

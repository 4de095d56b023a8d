package cash.bwallet.app

import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import okhttp3.Dns

/**
 * A [Dns] that filters the system resolver's answer down to IPv4 only
 * whenever one is available.
 *
 * Falls back to the full (v4+v6) list only when no v4 address exists
 * at all. The lookup itself is bounded by `LOOKUP_TIMEOUT_MS` so a
 * slow or hung resolver fails with an [UnknownHostException].
 */
object Ipv4PreferringDns : Dns {

    // Bounded pool of daemon threads that run the blocking system lookups.
    private val executor = ThreadPoolExecutor(
        8,
        8,
        30,
        TimeUnit.SECONDS,
        LinkedBlockingQueue<Runnable>(),
        ThreadFactory { runnable ->
            Thread(runnable, "bwallet-dns-lookup").apply { isDaemon = true }
        },
    ).apply { allowCoreThreadTimeOut(true) }

    // Bounds a single system-resolver lookup.
    private const val LOOKUP_TIMEOUT_MS = 4_000L

    override fun lookup(hostname: String): List<InetAddress> {
        // `Dns.SYSTEM` blocks, so it runs on a pool thread and the caller
        // stops waiting after `LOOKUP_TIMEOUT_MS`.
        val future = executor.submit(Callable { Dns.SYSTEM.lookup(hostname) })
        val all: List<InetAddress> = try {
            // With 8 threads and an unbounded queue, time spent queued behind other lookups also
            // counts toward this limit.
            future.get(LOOKUP_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        } catch (e: TimeoutException) {
            // Requests interruption of the pool thread. The timeout is reported either way.
            future.cancel(true)
            throw UnknownHostException("DNS lookup for $hostname timed out after ${LOOKUP_TIMEOUT_MS}ms")
        } catch (e: ExecutionException) {
            // Re-surface `Dns.SYSTEM`'s own `UnknownHostException`
            // unchanged, just from this wrapper.
            throw (e.cause as? UnknownHostException ?: UnknownHostException(hostname))
        }

        // Example: [v6, v4a, v4b] gives [v4a, v4b] in the same order. A v6-only answer is returned
        // unchanged.
        val ipv4Only = all.filterIsInstance<Inet4Address>()
        return if (ipv4Only.isNotEmpty()) ipv4Only else all
    }
}

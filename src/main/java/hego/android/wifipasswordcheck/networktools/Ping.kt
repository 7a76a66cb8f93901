package hego.android.wifipasswordcheck.networktools

import hego.android.wifipasswordcheck.networktools.ping.PingResult
import hego.android.wifipasswordcheck.networktools.ping.PingStats
import java.net.InetAddress

/**
 * Pings a host with InetAddress.isReachable (ICMP echo when the process may send it, otherwise a
 * TCP connection to the echo port).
 */
class Ping private constructor(private val address: InetAddress) {
    private var timeOutMillis = 1000
    private var times = 1

    interface PingListener {
        fun onResult(pingResult: PingResult)
        fun onFinished(pingStats: PingStats)
        fun onError(e: Exception?)
    }

    fun setTimeOutMillis(timeOutMillis: Int): Ping {
        this.timeOutMillis = timeOutMillis
        return this
    }

    fun setTimes(times: Int): Ping {
        this.times = times
        return this
    }

    /**
     * One ping, blocking for at most the timeout.
     */
    fun doPing(): PingResult {
        val start = System.nanoTime()
        val isReachable = address.isReachable(timeOutMillis)
        return PingResult(address, isReachable, (System.nanoTime() - start) / 1000000f)
    }

    /**
     * Pings the set number of times on a background thread, reporting each result and then the
     * statistics, or the error that stopped the run.
     */
    fun doPing(listener: PingListener) {
        Thread {
            val answered = try {
                (1..times).map { doPing().also { listener.onResult(it) } }.filter { it.isReachable }.map { it.timeTaken }
            } catch (e: Exception) {
                listener.onError(e)
                return@Thread
            }
            listener.onFinished(
                PingStats(
                    address, times, times - answered.size, answered.minOrNull() ?: 0f,
                    if (answered.isEmpty()) 0f else answered.sum() / answered.size, answered.maxOrNull() ?: 0f
                )
            )
        }.start()
    }

    companion object {
        /**
         * Resolves the host; throws UnknownHostException when it cannot be resolved.
         */
        fun onAddress(address: String): Ping = Ping(InetAddress.getByName(address))
    }
}

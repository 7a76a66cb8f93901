package hego.android.wifipasswordcheck.networktools

import hego.android.wifipasswordcheck.networktools.subnet.Device
import java.io.File
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Finds the hosts of a /24 subnet that answer a ping.
 */
class SubnetDevices private constructor(private val address: InetAddress?) {

    interface OnSubnetDeviceFound {
        fun onDeviceFound(device: Device)
        fun onFinished(devicesFound: ArrayList<Device>)
    }

    /**
     * Returns at once. Pings .1 to .254 on a pool of threads; onDeviceFound is called for each host
     * that answers, one call at a time, then onFinished once with all of them. Without a local
     * address nothing is pinged and onFinished gets an empty list.
     */
    fun findDevices(listener: OnSubnetDeviceFound) {
        val devicesFound = ArrayList<Device>()
        val pool = Executors.newFixedThreadPool(THREADS)
        val prefix = address?.hostAddress?.substringBeforeLast('.')
        if (prefix != null) for (i in 1..254) pool.execute {
            val host = InetAddress.getByName("$prefix.$i")
            if (runCatching { host.isReachable(TIMEOUT_MILLIS) }.getOrDefault(false)) {
                val device = Device(host.hostAddress, host.canonicalHostName, macOf(host))
                synchronized(devicesFound) {
                    devicesFound.add(device)
                    listener.onDeviceFound(device)
                }
            }
        }
        pool.shutdown()
        Thread {
            pool.awaitTermination(1, TimeUnit.MINUTES)
            listener.onFinished(devicesFound)
        }.start()
    }

    /**
     * This device's own interface address, else the neighbour table's entry (/proc/net/arp,
     * columns: IP address, HW type, Flags, HW address, Mask, Device).
     */
    private fun macOf(host: InetAddress): String =
        runCatching { NetworkInterface.getByInetAddress(host)?.hardwareAddress?.joinToString(":") { "%02x".format(it) } }.getOrNull()
            ?: runCatching { File("/proc/net/arp").readLines().map { it.split(Regex("\\s+")) }.firstOrNull { it[0] == host.hostAddress }?.get(3) }.getOrNull()
            ?: "unknown"

    companion object {
        private const val THREADS = 32
        private const val TIMEOUT_MILLIS = 500

        fun fromLocalAddress(): SubnetDevices = SubnetDevices(IPTools.getLocalIPv4Address())
    }
}

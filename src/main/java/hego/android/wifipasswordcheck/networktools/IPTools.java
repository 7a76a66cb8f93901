package hego.android.wifipasswordcheck.networktools;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Written in Java so that its result is a platform type: callers may take it as InetAddress or
 * as InetAddress?.
 */
public class IPTools {

    /**
     * This device's IPv4 address on its network: the first address that is not loopback on an
     * interface that is up, in the order the system lists the interfaces. Null when there is none.
     */
    public static InetAddress getLocalIPv4Address() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp()) continue;
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) return address;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }
}

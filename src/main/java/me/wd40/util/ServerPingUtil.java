/*
 * Measures latency in milliseconds and returns -1 instead of throwing on failure. pingServer times
 * a TCP connect to a host and port. pingServerICMP times InetAddress.isReachable, which uses ICMP
 * or a TCP echo depending on privileges.
 */
package me.wd40.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import me.wd40.IPPinger;

public class ServerPingUtil {

    public static long pingServer(String ip, int port) {
        try {
            // The timer starts before the InetSocketAddress is built, so the result includes
            // host-name resolution as well as the handshake.
            long startTime = System.currentTimeMillis();

            Socket socket = new Socket();
            try {
                // A timeout after 5000 ms raises SocketTimeoutException, an IOException, so it
                // returns -1.
                socket.connect(new InetSocketAddress(ip, port), 5000);
                long pingTime = System.currentTimeMillis() - startTime;
                
                IPPinger.LOGGER.info("Successfully pinged " + ip + ":" + port + " in " + pingTime + "ms");
                return pingTime;
            } finally {
                socket.close();
            }
        } catch (IOException e) {
            IPPinger.LOGGER.warn("Failed to ping " + ip + ":" + port + " - " + e.getMessage());
            return -1;
        }
    }

    public static long pingServerICMP(String ip) {
        try {
            // Name resolution happens before the timer starts here, unlike pingServer.
            InetAddress address = InetAddress.getByName(ip);
            
            long startTime = System.currentTimeMillis();
            // An unreachable result returns -1 without logging.
            if (!address.isReachable(5000)) {
                return -1;
            }
            
            return System.currentTimeMillis() - startTime;
        } catch (Exception e) {
            IPPinger.LOGGER.warn("ICMP ping failed for " + ip + " - " + e.getMessage());
            return -1;
        }
    }
}

/*
 * Checks that ServerPingUtil's pings give -1 on failure and a non-negative time for loopback.
 */
package me.wd40.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;

public class ServerPingUtilTest {
	@Test
	public void tcpPingToClosedPortFails() throws Exception {
		// Closing the socket frees a port just known to be unused, so connecting there is expected
		// to fail.
		int port;
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = socket.getLocalPort();
		}
		assertEquals(-1, ServerPingUtil.pingServer("127.0.0.1", port));
	}

	@Test
	public void icmpPingReachesLoopbackOnly() {
		assertTrue(ServerPingUtil.pingServerICMP("127.0.0.1") >= 0);
		assertEquals(-1, ServerPingUtil.pingServerICMP("no-such-host.invalid"));
	}
}

/*
 * Joins a listening local port through Host.main, once by host name and once by IPv6 literal, and
 * checks the captured output for the mod's start-up lines and the address-and-ping chat line.
 */
package me.wd40;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.regex.Pattern;

import net.minecraft.Host;
import org.junit.Test;

public class IPPingerTest {
	@Test
	public void joinPostsServerIpAndPing() throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream chat = new ByteArrayOutputStream();
		// Port 0 takes a free port; the socket stays open without accepting, since the OS backlog
		// still completes TCP connects.
		try (ServerSocket server = new ServerSocket(0)) {
			System.setOut(new PrintStream(chat, true, "UTF-8"));
			System.setErr(System.out);
			Host.main(new String[] {"localhost:" + server.getLocalPort()});
			Host.main(new String[] {"[::1]:" + server.getLocalPort()});
			String text = chat.toString("UTF-8");
			assertTrue(text.contains("Server IP Pinger mod loaded!") && text.contains("Server IP Pinger Client initialized!"));
			assertTrue(Pattern.compile("§aServer IP: §f127\\.0\\.0\\.1:" + server.getLocalPort() + " §a\\| Ping: §f\\d+ ms")
					.matcher(text).find());
			assertTrue(text.contains("§f[0:0:0:0:0:0:0:1]:" + server.getLocalPort() + " §a| Ping: §f"));
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
	}
}

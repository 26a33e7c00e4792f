// Stand-in for Minecraft's network connection.
package net.minecraft;

import java.net.SocketAddress;

public class class_2535 {
	private final SocketAddress address;

	class_2535(SocketAddress address) {
		this.address = address;
	}

	public SocketAddress method_10755() {
		return address;
	}
}

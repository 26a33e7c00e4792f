// Stand-in for Minecraft's client play network handler.
package net.minecraft;

public class class_634 {
	private final class_2535 connection;

	class_634(class_2535 connection) {
		this.connection = connection;
	}

	public class_2535 method_48296() {
		return connection;
	}

	public void method_11120(class_2678 packet) {
	}
}

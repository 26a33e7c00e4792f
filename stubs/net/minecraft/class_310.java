// Stand-in for Minecraft's client: the one instance, its network handler, player and task queue.
package net.minecraft;

import java.util.concurrent.LinkedBlockingQueue;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
	class_634 handler;
	public class_746 field_1724;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_634 method_1562() {
		return handler;
	}

	public void execute(Runnable task) {
		tasks.add(task);
	}
}

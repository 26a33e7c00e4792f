// Stand-in for Fabric Loader starting the Minecraft client: runs the mod's entrypoints, then joins HOST:PORT.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Host {
	public static void main(String[] args) throws Exception {
		JsonObject mod = read("fabric.mod.json");
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main"))
			((ModInitializer) create(Class.forName(name.getAsString()))).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client"))
			((ClientModInitializer) create(Class.forName(name.getAsString()))).onInitializeClient();

		int colon = args[0].lastIndexOf(':');
		class_310 client = class_310.method_1551();
		client.handler = new class_634(new class_2535(
				new InetSocketAddress(args[0].substring(0, colon), Integer.parseInt(args[0].substring(colon + 1)))));
		client.field_1724 = new class_746();
		class_2678 packet = new class_2678();
		client.handler.method_11120(packet);

		// In place of Mixin's weaving: calls each listed handler injected into method_11120.
		for (JsonElement file : mod.getAsJsonArray("mixins")) {
			JsonObject config = read(file.getAsString());
			for (String side : new String[] {"mixins", "client"})
				for (JsonElement name : config.getAsJsonArray(side)) {
					Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
					for (Method handler : mixin.getDeclaredMethods()) {
						Inject inject = handler.getAnnotation(Inject.class);
						// Unlike Mixin, which runs a handler inside the target object at its @At
						// point, this runs it after method_11120 returns, on a fresh mixin
						// instance, with a CallbackInfo that is never cancellable.
						if (inject != null && inject.method()[0].startsWith("method_11120")) {
							handler.setAccessible(true);
							handler.invoke(create(mixin), packet, new CallbackInfo("method_11120", false));
						}
					}
				}
		}

		// Runs the tasks queued on the client, waiting for the ping, whose connect may take 5 s.
		for (Runnable task = client.tasks.poll(6, TimeUnit.SECONDS); task != null; task = client.tasks.poll())
			task.run();
	}

	private static JsonObject read(String resource) throws Exception {
		try (Reader reader = new InputStreamReader(Host.class.getClassLoader().getResourceAsStream(resource),
				StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	private static Object create(Class<?> type) throws Exception {
		return type.getDeclaredConstructor().newInstance();
	}
}

/*
 * After method_11120 of class_634 finishes handling a class_2678 packet, reads the remote address
 * of the current connection and splits it into host and port. It then times a TCP connect on a
 * background daemon thread and posts the result back through client.execute as a colored text
 * line. Exceptions from reading or parsing the address are logged and not rethrown.
 */
package me.wd40.mixin.client;

import me.wd40.IPPinger;
import me.wd40.util.ServerPingUtil;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2678;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class ExampleClientMixin {
	@Inject(method = "method_11120(Lnet/minecraft/class_2678;)V", at = @At("TAIL"))
	private void onJoinServer(class_2678 packet, CallbackInfo ci) {
		try {
			class_310 client = class_310.method_1551();

			if (client.method_1562() == null)
				return;

			String serverAddress = client.method_1562().method_48296().method_10755().toString();
			// Address string may be "host/ip:port"; keep only the part after the slash
			String cleanAddress = serverAddress.substring(serverAddress.lastIndexOf('/') + 1);
			String[] parts = cleanAddress.split(":(?=[^:]*$)");
			String ip = parts[0];
			int port = parts.length > 1 ? Integer.parseInt(parts[1]) : 25565;

			IPPinger.LOGGER.info("Connected to server: " + ip + ":" + port);

			// The connect can block up to its 5 s timeout, so it runs off the calling thread; a
			// failed ping shows as -1 ms.
			Thread pingThread = new Thread(() -> {
				long pingTime = ServerPingUtil.pingServer(ip, port);

				client.execute(() -> {
					if (client.field_1724 != null) {
						String message = String.format("§aServer IP: §f%s:%d §a| Ping: §f%d ms", ip, port, pingTime);
						client.field_1724.method_7353(class_2561.method_43470(message), false);
					}
				});
			});

			pingThread.setDaemon(true);
			pingThread.start();

		} catch (Exception e) {
			IPPinger.LOGGER.error("Error getting server info: " + e.getMessage());
		}
	}
}

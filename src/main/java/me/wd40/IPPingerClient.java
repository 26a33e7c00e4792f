/*
 * Client-only initializer that logs a startup message through the shared IPPinger logger and
 * registers nothing else.
 */
package me.wd40;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class IPPingerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        IPPinger.LOGGER.info("Server IP Pinger Client initialized!");
    }
}

/*
 * Server-side entry point that logs one load message through a shared logger named by MOD_ID,
 * which other classes reuse.
 */
package me.wd40;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IPPinger implements ModInitializer {
	public static final String MOD_ID = "ip-pinger";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Server IP Pinger mod loaded!");
	}
}

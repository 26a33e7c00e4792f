// Stand-in for Fabric Loader's sides.
package net.fabricmc.api;

public enum EnvType {
	CLIENT
}

// Stand-in for Minecraft's join packet.
package net.minecraft;

public class class_2678 {
}

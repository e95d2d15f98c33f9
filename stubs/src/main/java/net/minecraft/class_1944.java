// Stand-in for Minecraft's LightLayer.
package net.minecraft;

public enum class_1944 {
	field_9284, field_9282
}

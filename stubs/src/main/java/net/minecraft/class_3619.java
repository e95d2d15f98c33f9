// Stand-in for Minecraft's PushReaction.
package net.minecraft;

public enum class_3619 {
	field_15974, field_15975
}

// Stand-in for Minecraft's ContainerUser.
package net.minecraft;

public interface class_11565 {
}

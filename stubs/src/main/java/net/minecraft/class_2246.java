// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and the start use.
package net.minecraft;

public class class_2246 {
	/**
	 * Only these four blocks exist here; Minecraft's Blocks has hundreds.
	 */
	public static final class_2248 field_10124 = register("air", class_4970.class_2251.method_9637().method_9634());
	public static final class_2248 field_10340 = register("stone", class_4970.class_2251.method_9637());
	public static final class_2248 field_9987 = register("bedrock", class_4970.class_2251.method_9637());
	public static final class_2248 field_10382 = register("water", class_4970.class_2251.method_9637().method_9634().method_51177());

	private static class_2248 register(String id, class_4970.class_2251 properties) {
		class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", id));
		return class_2378.method_39197(class_7923.field_41175, key, new class_2248(properties.method_63500(key)));
	}
}

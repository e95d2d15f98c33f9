// Stand-in for Minecraft's ItemStack; using it on a block fires Fabric API's USE_ON first.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.ItemEvents;

public class class_1799 {
	private final class_1792 item;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public class_1792 method_7909() {
		return item;
	}

	public class_1269 method_7981(class_1838 context) {
		class_1269 result = ItemEvents.USE_ON.invoker().useOn(context);
		return result != null ? result : item.method_7884(context);
	}
}

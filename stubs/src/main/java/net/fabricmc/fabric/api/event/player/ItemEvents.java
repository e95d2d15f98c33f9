// Stand-in for Fabric API's ItemEvents: USE_ON runs before an item is used on a block.
package net.fabricmc.fabric.api.event.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1838;

public final class ItemEvents {
	public static final Event USE_ON = new Event();

	public interface UseOnCallback {
		// A non-null result ends the use with it; null lets the item's own use go on.
		class_1269 useOn(class_1838 context);
	}

	public static final class Event {
		private final List<UseOnCallback> listeners = new ArrayList<>();

		public void register(UseOnCallback listener) {
			listeners.add(listener);
		}

		public UseOnCallback invoker() {
			return context -> {
				for (UseOnCallback listener : listeners) {
					class_1269 result = listener.useOn(context);
					if (result != null) return result;
				}
				return null;
			};
		}
	}
}

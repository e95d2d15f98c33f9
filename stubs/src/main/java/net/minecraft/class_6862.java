// Stand-in for Minecraft's TagKey: its values are read from data/<namespace>/tags/<registry>/<path>.json.
package net.minecraft;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_6862<T> {
	private final String file;
	private Set<String> values;

	private class_6862(String file) {
		this.file = file;
	}

	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		return new class_6862<>("data/" + id.namespace() + "/tags/" + registry.location().path() + "/" + id.path() + ".json");
	}

	/**
	 * Nested #tag references are not resolved here, and a missing file makes an empty tag.
	 */
	boolean contains(class_2960 id) {
		if (values == null) {
			values = new HashSet<>();
			InputStream in = class_6862.class.getClassLoader().getResourceAsStream(file);
			if (in != null) values.addAll((List<String>) new Gson().fromJson(new InputStreamReader(in), Map.class).get("values"));
		}
		return values.contains(String.valueOf(id));
	}
}

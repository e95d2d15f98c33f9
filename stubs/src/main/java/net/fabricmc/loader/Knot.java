// Stand-in for Fabric Loader: boots the real Mixin, loads game and mod classes through Mixin's transformer
// and runs the mods' main entrypoints.
package net.fabricmc.loader;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Knot extends ClassLoader {
	private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.asm.",
		"com.google.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "net.fabricmc.loader."};
	static Knot instance;

	private Knot() {
		super(Knot.class.getClassLoader());
	}

	public static void main(String[] args) throws Exception {
		boot().loadClass("net.minecraft.server.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	public static synchronized ClassLoader boot() throws Exception {
		if (instance != null) return instance;
		MixinBootstrap.init();
		Map<?, ?> mod;
		// Reads only the first fabric.mod.json on the class path, and from it only mixins and main
		// entrypoints, while Fabric Loader finds every mod and also runs client or server
		// entrypoints.
		try (Reader reader = new InputStreamReader(Knot.class.getClassLoader().getResourceAsStream("fabric.mod.json"))) {
			mod = new Gson().fromJson(reader, Map.class);
		}
		for (Object config : (List<?>) mod.get("mixins")) Mixins.addConfiguration((String) config);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		instance = new Knot();
		for (Object entrypoint : (List<?>) ((Map<?, ?>) mod.get("entrypoints")).get("main")) {
			Class<?> initializer = instance.loadClass((String) entrypoint);
			initializer.getMethod("onInitialize").invoke(initializer.getConstructor().newInstance());
		}
		return instance;
	}

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null) return loaded;
		for (String prefix : PARENT_FIRST) {
			if (name.startsWith(prefix)) return super.loadClass(name, resolve);
		}
		byte[] bytes = MixinService.readClass(name);
		if (bytes == null) throw new ClassNotFoundException(name);
		bytes = MixinService.transformer.transformClassBytes(name, name, bytes);
		return defineClass(name, bytes, 0, bytes.length);
	}
}

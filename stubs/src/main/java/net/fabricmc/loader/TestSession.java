// Puts the stand-in Fabric Loader under the tests, so that they see the mod as the game does.
package net.fabricmc.loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class TestSession implements LauncherSessionListener {
	private ClassLoader previous;

	@Override
	public void launcherSessionOpened(LauncherSession session) {
		previous = Thread.currentThread().getContextClassLoader();
		try {
			Thread.currentThread().setContextClassLoader(Knot.boot());
		} catch (Exception e) {
			throw new IllegalStateException("the mod could not be loaded", e);
		}
	}

	@Override
	public void launcherSessionClosed(LauncherSession session) {
		Thread.currentThread().setContextClassLoader(previous);
	}
}

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

/**
 * Starts QDogMIDlet in MicroEmulator, in this JVM, as the emulator's window would.
 */
public final class Emulator {
	public static QDogMIDlet start() throws Exception {
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "QDogMIDlet" });
		waitForCurrent(GameCanvas.class);
		return QDogMIDlet.instance;
	}

	/**
	 * Display.setCurrent takes effect a moment later, on the emulator's thread.
	 */
	public static Displayable waitForCurrent(Class type) throws Exception {
		for (int i = 0; i < 100; i++) {
			Displayable d = QDogMIDlet.instance == null ? null : Display.getDisplay(QDogMIDlet.instance).getCurrent();
			if (type.isInstance(d))
				return d;
			Thread.sleep(50);
		}
		throw new AssertionError("the current screen never became a " + type.getName());
	}
}

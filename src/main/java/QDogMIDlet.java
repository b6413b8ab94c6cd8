/*
 * Starts the application: the constructor stores the one instance in a static field, creates the
 * game canvas and shows it, so the static helpers showCanvas and quit reach the canvas through
 * instance. Sound goes through one shared static Player. Each play call closes the previous player
 * before creating a new one, and nothing plays while musicOn is false.
 */
import java.io.InputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class QDogMIDlet extends MIDlet {
	public static QDogMIDlet instance;
	public GameCanvas canvas;

	public QDogMIDlet() {
		instance = this;
		canvas = new GameCanvas();
		Display.getDisplay(instance).setCurrent(canvas);
	}

	public final void startApp() {
	}

	public final void pauseApp() {
	}

	public final void destroyApp(boolean unconditional) {
		try {
			player.close();
		} catch (Exception e) {
		}
	}

	public static void quit() {
		instance.destroyApp(true);
		instance.notifyDestroyed();
		// instance is cleared last, so any later static call that dereferences it throws a
		// NullPointerException.
		instance = null;
	}

	public static void showCanvas() {
		Display.getDisplay(instance).setCurrent(instance.canvas);
	}

	public static Player player;
	public static boolean musicOn = true;// 标志游戏中音乐是否打开！

	public final void playWav(String resourcePath, boolean loop) {
		if (!musicOn)
			return;
		try {
			InputStream is = getClass().getResourceAsStream(resourcePath);
			if (player != null)
				player.close();
			player = Manager.createPlayer(is, "audio/x-wav");
			// A loop count of -1 makes the player repeat indefinitely.
			if (loop)
				player.setLoopCount(-1);
			player.start();
		} catch (Exception e) {
		}
	}

	public final void playMidi(String resourcePath, boolean loop) {
		if (!musicOn)
			return;
		try {
			InputStream is = getClass().getResourceAsStream(resourcePath);
			if (player != null)
				player.close();
			player = Manager.createPlayer(is, "audio/midi");
			if (loop)
				player.setLoopCount(-1);
			player.start();
		} catch (Exception e) {
		}
	}
}

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

public final class GameCanvas extends Canvas implements CommandListener {
	public static Random random = new Random();
	// true while another screen stands over the canvas.
	public boolean loading;
	public Hero hero;
	// Messages wait here. The oldest is drawn until a key drops it.
	public Vector messages = new Vector();
	public Command renameCommand = new Command("改名", Command.SCREEN, 1),
			musicCommand = new Command("音乐", Command.SCREEN, 2), exitCommand = new Command("退出", Command.EXIT, 1);

	/**
	 * The hero comes back from the record store qdog where 退出 left one. Any error there is
	 * swallowed and a new hero 无名 is made.
	 */
	public GameCanvas() {
		try {
			RecordStore rs = RecordStore.openRecordStore("qdog", true);
			if (rs.getNumRecords() > 0)
				hero = Hero.load(new DataInputStream(new ByteArrayInputStream(rs.getRecord(1))));
			rs.closeRecordStore();
		} catch (Exception e) {
		}
		if (hero == null)
			hero = new Hero("无名");
		addCommand(renameCommand);
		addCommand(musicCommand);
		addCommand(exitCommand);
		setCommandListener(this);
		QDogMIDlet.instance.playMidi("/music.mid", true);
	}

	/**
	 * 改名 opens NameInputForm over the canvas. Its OK and cancel show the canvas again. 退出 keeps
	 * the hero as the one record of qdog, then quits. 音乐 switches the music off or on.
	 */
	public final void commandAction(Command c, Displayable d) {
		if (c == renameCommand) {
			loading = true;
			Display.getDisplay(QDogMIDlet.instance).setCurrent(new NameInputForm(hero));
		} else if (c == musicCommand) {
			QDogMIDlet.musicOn = !QDogMIDlet.musicOn;
			if (QDogMIDlet.musicOn)
				QDogMIDlet.instance.playMidi("/music.mid", true);
			else if (QDogMIDlet.player != null)
				QDogMIDlet.player.close();
		} else if (c == exitCommand) {
			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				hero.save(new DataOutputStream(bytes));
				byte[] data = bytes.toByteArray();
				RecordStore rs = RecordStore.openRecordStore("qdog", true);
				if (rs.getNumRecords() > 0)
					rs.setRecord(1, data, 0, data.length);
				else
					rs.addRecord(data, 0, data.length);
				rs.closeRecordStore();
			} catch (Exception e) {
			}
			QDogMIDlet.quit();
		}
	}

	/**
	 * A number from 0 to n-1.
	 */
	public static int randomInt(int n) {
		return random.nextInt(n);
	}

	/**
	 * kind is not used yet: every message is drawn the same way.
	 */
	public final void enqueueMessage(String text, int kind) {
		messages.addElement(text);
		repaint();
	}

	protected final void keyPressed(int keyCode) {
		if (!messages.isEmpty())
			messages.removeElementAt(0);
		repaint();
	}

	protected final void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0x000000);
		int y = drawWrapped(g, hero.name, 0);
		y = drawWrapped(g, hero.quest.title, y);
		y = drawWrapped(g, hero.quest.description, y);
		if (!messages.isEmpty())
			drawWrapped(g, (String) messages.elementAt(0), y + g.getFont().getHeight());
	}

	/**
	 * Draws text from y down, breaking it where the next character would pass the right edge, and
	 * returns the y below the last line.
	 */
	private final int drawWrapped(Graphics g, String text, int y) {
		Font f = g.getFont();
		int start = 0;
		for (int i = 1; i <= text.length(); i++)
			if (i == text.length() || f.substringWidth(text, start, i + 1 - start) > getWidth()) {
				g.drawSubstring(text, start, i - start, 0, y, Graphics.TOP | Graphics.LEFT);
				y += f.getHeight();
				start = i;
			}
		return y;
	}
}

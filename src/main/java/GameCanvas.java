import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas extends Canvas implements CommandListener {
	public static Random random = new Random();
	// true while another screen stands over the canvas.
	public boolean loading;
	public Hero hero;
	// Messages wait here. The oldest is drawn until a key drops it.
	public Vector messages = new Vector();
	public Command renameCommand = new Command("改名", Command.SCREEN, 1);

	public GameCanvas() {
		hero = new Hero("无名");
		addCommand(renameCommand);
		setCommandListener(this);
	}

	/**
	 * 改名 opens NameInputForm over the canvas. Its OK and cancel show the canvas again.
	 */
	public final void commandAction(Command c, Displayable d) {
		if (c == renameCommand) {
			loading = true;
			Display.getDisplay(QDogMIDlet.instance).setCurrent(new NameInputForm(hero));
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

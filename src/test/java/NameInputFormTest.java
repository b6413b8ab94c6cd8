import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class NameInputFormTest {
	static GameCanvas canvas;

	@BeforeClass
	public static void startGame() throws Exception {
		canvas = Emulator.start().canvas;
	}

	/**
	 * Chooses 改名 on the canvas, types the name into the form that comes up and presses OK, or
	 * cancel where name is null. Returns once the canvas is shown again.
	 */
	static void rename(String name) throws Exception {
		canvas.commandAction(canvas.renameCommand, canvas);
		NameInputForm form = (NameInputForm) Emulator.waitForCurrent(NameInputForm.class);
		assertTrue(canvas.loading);
		if (name == null)
			form.commandAction(form.cancelCommand, form);
		else {
			form.nameField.setString(name);
			form.commandAction(form.okCommand, form);
		}
		Emulator.waitForCurrent(GameCanvas.class);
		assertFalse(canvas.loading);
	}

	@Test
	public void renameFromTheCanvas() throws Exception {
		rename("阿黄");
		assertEquals("阿黄", canvas.hero.name);
		assertEquals("改名成功", canvas.messages.elementAt(0));
		canvas.keyPressed(Canvas.KEY_NUM5);
		assertTrue(canvas.messages.isEmpty());
	}

	@Test
	public void takenEmptyAndCancelLeaveTheName() throws Exception {
		String before = canvas.hero.name;
		rename(before);
		rename("");
		rename(null);
		assertEquals(before, canvas.hero.name);
		assertEquals("改名失败，有重名", canvas.messages.elementAt(canvas.messages.size() - 2));
		assertEquals("改名失败，不能为空", canvas.messages.lastElement());
	}
}

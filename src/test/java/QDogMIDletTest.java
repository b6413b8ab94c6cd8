/*
 * Checks the first screen: the MIDlet's own canvas, with a hero named 无名 whose quest has a title
 * and description.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class QDogMIDletTest {
	@Test
	public void startShowsTheCanvasWithANamedHeroAndAQuest() throws Exception {
		QDogMIDlet midlet = Emulator.start();
		GameCanvas canvas = (GameCanvas) Emulator.waitForCurrent(GameCanvas.class);
		assertSame(midlet.canvas, canvas);
		assertEquals("无名", canvas.hero.name);
		assertNotNull(canvas.hero.quest.title);
		assertNotNull(canvas.hero.quest.description);
	}
}

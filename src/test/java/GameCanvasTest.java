/*
 * Checks that 退出 writes the hero into record 1 of the qdog store in a form Hero.load reads back.
 * The test changes the name, a skill, an item's counts and the quest's progress, exits, then
 * compares each listed public field of every item, skill and quest by reflection.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class GameCanvasTest {
	/**
	 * Asserts that each named field holds the same value in both objects.
	 */
	static void assertKept(Object saved, Object loaded, String fields) throws Exception {
		// fields is split on single spaces; getField sees only public fields, so a missing name
		// throws and fails the test.
		for (String f : fields.split(" "))
			assertEquals(f, saved.getClass().getField(f).get(saved), loaded.getClass().getField(f).get(loaded));
	}

	@Test
	public void exitKeepsTheHeroInTheRecordStore() throws Exception {
		GameCanvas canvas = Emulator.start().canvas;
		Hero hero = canvas.hero;
		hero.name = "阿黄";
		hero.skills[3].upgrade();
		hero.items[2].count = 5;
		hero.items[2].used = 1;
		hero.quest.progress = 7;
		canvas.commandAction(canvas.exitCommand, canvas);
		assertNull(QDogMIDlet.instance);

		// false means the store must already exist; it survives quit only because the emulator
		// keeps RMS in memory in this JVM.
		RecordStore rs = RecordStore.openRecordStore("qdog", false);
		Hero loaded = Hero.load(new DataInputStream(new ByteArrayInputStream(rs.getRecord(1))));
		assertEquals("阿黄", loaded.name);
		for (int i = 0; i < 10; i++)
			assertKept(hero.items[i], loaded.items[i], "index count used name description price");
		for (int i = 0; i < 16; i++)
			assertKept(hero.skills[i], loaded.skills[i], "index power cooldown damage heal cost effect level range uses description");
		assertKept(hero.quest, loaded.quest, "type targetIndex progress title description");
	}
}

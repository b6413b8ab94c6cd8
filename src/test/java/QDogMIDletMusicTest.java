/*
 * Drives the 音乐 command: switching off closes the MIDI player, playMidi while off leaves that
 * closed player in place, switching on makes a new one, and a WAV closes the MIDI.
 */
import static org.junit.Assert.*;

import javax.microedition.media.Player;

import org.junit.Test;

public class QDogMIDletMusicTest {
	@Test
	public void musicCommandSwitchesTheMidiPlayer() throws Exception {
		QDogMIDlet midlet = Emulator.start();
		Player first = QDogMIDlet.player;
		assertEquals("audio/midi", first.getContentType());
		midlet.canvas.commandAction(midlet.canvas.musicCommand, midlet.canvas);
		assertFalse(QDogMIDlet.musicOn);
		assertEquals(Player.CLOSED, first.getState());
		// With music off, this call must not replace the closed player.
		midlet.playMidi("/music.mid", true);
		assertSame(first, QDogMIDlet.player);

		midlet.canvas.commandAction(midlet.canvas.musicCommand, midlet.canvas);
		assertTrue(QDogMIDlet.musicOn);
		assertNotSame(first, QDogMIDlet.player);
		assertEquals("audio/midi", QDogMIDlet.player.getContentType());

		// One clip at a time: the WAV replaces the MIDI player and closes it.
		Player midi = QDogMIDlet.player;
		midlet.playWav("/click.wav", false);
		assertEquals(Player.CLOSED, midi.getState());
	}
}

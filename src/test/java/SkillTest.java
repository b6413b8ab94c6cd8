/*
 * Checks Skill on all 16 indexes: reset restores level, cooldown and uses while the category
 * cycles by i % 3, and upgrade raises level by one to at most 2.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class SkillTest {
	@Test
	public void resetGivesTheStartingValues() {
		for (int i = 0; i < 16; i++) {
			Skill s = new Skill(i);
			s.upgrade();
			s.uses = 3;
			s.cooldown = 2;
			s.reset();
			// Only skill 15 starts at level 2, so its upgrade changes nothing.
			assertEquals(i == 15 ? 2 : -1, s.level);
			assertEquals(-1, s.cooldown);
			assertEquals(0, s.uses);
			assertEquals(new String[] { "武器技", "暗器技", "空手技" }[i % 3], s.category);
		}
	}

	@Test
	public void upgradeRaisesEffectOrCostAndStopsAtLevel2() {
		Skill s = new Skill(0);
		s.effect = 13;
		s.upgrade();
		assertEquals(0, s.level);
		assertEquals(19, s.effect);
		assertEquals("招式描述：产生19点伤害", s.description);

		Skill costBased = new Skill(6);
		costBased.cost = 60;
		costBased.upgrade();
		assertEquals(90, costBased.cost);
		costBased.upgrade();
		// Cost 60 rose to 90, but the second upgrade stops at 100.
		assertEquals(100, costBased.cost);

		Skill top = new Skill(15);
		int effect = top.effect;
		top.upgrade();
		assertEquals(2, top.level);
		assertEquals(effect, top.effect);

		s.upgrade();
		s.upgrade();
		assertEquals(2, s.level);
		effect = s.effect;
		s.upgrade();
		s.upgrade();
		assertEquals(2, s.level);
		assertEquals(effect, s.effect);
	}
}

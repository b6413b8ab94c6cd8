/*
 * Builds each quest type 0 to 10 a hundred times to cover the random rolls, checking how the title
 * starts and, where a name table applies, that the description names the entry at targetIndex.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class QuestTest {
	static final String[] FAMILY = { "赵", "钱", "孙", "李", "周", "吴", "郑", "王" }, GANG = { "鲨鱼", "乌鱼", "墨斗鱼", "沙丁鱼" },
			SECT = { "华山", "泰山", "香山", "苹果", "菠萝", "香蕉" }, CULT = { "明", "暗", "亮", "昏" };
	// For each type, the table its targetIndex indexes and the start of its title.
	static final String[][] NAMES = { FAMILY, FAMILY, FAMILY, FAMILY, null, GANG, GANG, SECT, SECT, CULT, CULT };
	static final String[] TITLES = { "送信任务", "护院任务", "保镖任务", "扁人任务", "门派任务", "讨伐", "防御", "讨伐", "防御", "讨伐", "防御" };

	@Test
	public void eachTypeNamesAnEntryOfItsTable() {
		for (int type = 0; type <= 10; type++)
			for (int roll = 0; roll < 100; roll++) {
				Quest q = new Quest(type);
				assertTrue(q.title, q.title.startsWith(TITLES[type]));
				if (NAMES[type] != null)
					assertTrue(q.description, q.description.contains(NAMES[type][q.targetIndex]));
			}
		// Only types 0 to 10 exist, the range of randomInt(11) in Hero.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> new Quest(11));
	}
}

/*
 * Models one of sixteen moves by index. reset fills damage, cost, power and range from per-index
 * tables and rolls a random effect for the indices that use one. buildTexts then derives name,
 * category and description, putting the current effect into the description. upgrade raises level,
 * grows cost or effect and rebuilds the texts. load overwrites the constructor's rolled values
 * with the stored ones and then rebuilds the texts.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class Skill {
	public int index;
	public String name;
	public String category;
	public int power;
	public int uses;
	public int cooldown;
	public int damage;
	public int cost;
	public int range;
	public int heal;
	public String description;
	public int level;
	public int effect;

	public Skill(int i) {
		index = i;
		reset();
	}

	public final void reset() {
		// level starts at -1, except for index 15, which is set to 2 below, so upgrade leaves that
		// skill unchanged.
		level = -1;
		cooldown = -1;
		uses = 0;

		final int[] damage_ = new int[] { 0, 0, 0, 15, 30, 15, 30, 30, 30, 80, 80, 80, 120, 120, 120, 0 };
		final int[] cost_ = new int[] { 90, 90, 90, 100, 80, 80, 25, 60, 20, 100, 20, 25, 20, 60, 25, 60 };
		final int[] power_ = new int[] { 500, 500, 500, 1000, 1000, 1000, 1500, 1500, 1500, 2000, 2000, 2000, 2500, 2500, 2500, 0 };
		final int[] range_ = new int[] { 1, 1, 1, 2, 2, 2, 4, 4, 4, 7, 7, 7, 10, 10, 10, 0 };

		switch (index) {
		case 0:
		case 1:
		case 2:
			effect = 10 + GameCanvas.randomInt(5);
			break;
		case 3:
			effect = 2 + GameCanvas.randomInt(3);
			break;
		case 4:
			effect = 8 + GameCanvas.randomInt(3);
			break;
		case 5:
			effect = 20 + GameCanvas.randomInt(6);
			break;
		case 6:
			effect = 0;
			break;
		case 7:
			effect = 10 + GameCanvas.randomInt(6);
			break;
		case 8:
			effect = 0;
			break;
		case 9:
			effect = 25 + GameCanvas.randomInt(6);
			break;
		case 10:
			effect = 0;
			break;
		case 11:
			effect = 0;
			break;
		case 12:
			effect = 0;
			break;
		case 13:
			effect = 10 + GameCanvas.randomInt(6);
			break;
		case 14:
			effect = 0;
			break;
		case 15:
			effect = 1 + GameCanvas.randomInt(5);
			level = 2;
			break;
		}
		name = null;
		category = null;
		description = null;
		damage = damage_[index];
		cost = cost_[index];
		power = power_[index];
		range = range_[index];
		buildTexts();
	}

	private final void buildTexts() {
		name = new String[] { "点绛唇", "霜叶飞", "荷叶杯", "双双燕", "江南春", "遍地锦", "临江仙", "一萼红", "迷神引", "天仙子", "解语花", "水龙吟", "破阵子", "满江红", "瑞龙吟", "王八拳" }[index];
		// category cycles with index modulo 3. For example, index 7 gives 7 % 3 = 1, the second
		// entry.
		category = new String[] { "武器技", "暗器技", "空手技" }[index % 3];
		// The whole array is built on each call so every entry embeds the current effect, and only
		// the entry at index is kept.
		description = new String[] { "招式描述：产生" + effect + "点伤害", "招式描述：产生" + effect + "点伤害", "招式描述：产生" + effect + "点伤害", "招式描述：连续攻击1~5次，每次产生" + effect + "点伤害",
				"招式描述：对敌人全员产生" + effect + "点伤害", "招式描述：自爆，生命降低到1，对敌人产生" + effect + "点伤害", "招式描述：蓄力，下一回合三倍威力", "招式描述：使敌人中毒2~4回合，每回合产生" + effect + "点伤害",
				"招式描述：使敌人睡眠2~4回合", "招式描述：恢复" + effect + "点生命", "招式描述：使敌人混乱2~4回合", "招式描述：提高属性50%", "招式描述：打晕敌人2~4回合",
				"招式描述：使敌人全体中毒2~4回合，每回合产生" + effect + "点伤害", "招式描述：提高己方全体属性50%", "招式描述：产生" + effect + "点伤害", }[index];
	}

	/**
	 * At level 2, the top, an upgrade changes nothing. Otherwise level rises by one.
	 * Cost-based skills gain half their cost, capped at 100, for example 60 to 90 to 100. The
	 * others scale effect by 1.5 in integer math, for example 13 to 19.
	 */
	public final void upgrade() {
		if (level >= 2)
			level = 2;
		else {
			level++;
			switch (index) {
			case 6:
			case 8:
			case 10:
			case 11:
			case 12:
			case 14:
				cost += cost / 2;
				if (cost > 100)
					cost = 100;
				break;
			case 15:
				break; // no upgrade
			default:
				effect = effect * 15 / 10; // 150%
				break;
			}
			buildTexts();
		}
	}

	/**
	 * Writes eleven ints, and load must read them in exactly this order.
	 */
	public final void save(DataOutputStream out) throws Exception {
		out.writeInt(index);
		out.writeInt(power);
		out.writeInt(cooldown);
		out.writeInt(power);
		out.writeInt(damage);
		out.writeInt(heal);
		out.writeInt(cost);
		out.writeInt(effect);
		out.writeInt(level);
		out.writeInt(range);
		out.writeInt(uses);
	}

	public static Skill load(DataInputStream in) throws Exception {
		// Constructing rolls a fresh random effect and may set level. The reads below overwrite
		// these with the saved values, in the order save wrote them.
		Skill s = new Skill(in.readInt());
		s.power = in.readInt();
		s.cooldown = in.readInt();
		s.power = in.readInt();
		s.damage = in.readInt();
		s.heal = in.readInt();
		s.cost = in.readInt();
		s.effect = in.readInt();
		s.level = in.readInt();
		s.range = in.readInt();
		s.uses = in.readInt();
		// Texts are rebuilt because the constructor's description used the rolled effect, not the
		// loaded one.
		s.buildTexts();
		return s;
	}
}

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

public final class Hero {
	// Every hero made so far, so that nameExists can find a taken name.
	public static Vector heroes = new Vector();
	public String name;
	public Item[] items = new Item[10];
	public Skill[] skills = new Skill[16];
	public Quest quest;

	public Hero(String n) {
		name = n;
		for (int i = 0; i < items.length; i++)
			items[i] = new Item(i);
		for (int i = 0; i < skills.length; i++)
			skills[i] = new Skill(i);
		quest = new Quest(GameCanvas.randomInt(11));
		heroes.addElement(this);
	}

	public static boolean nameExists(String name) {
		for (int i = 0; i < heroes.size(); i++)
			if (((Hero) heroes.elementAt(i)).name.equals(name))
				return true;
		return false;
	}

	/**
	 * The name, then each item, each skill and the quest. load must read them in this order.
	 */
	public final void save(DataOutputStream out) throws Exception {
		out.writeUTF(name);
		for (int i = 0; i < items.length; i++)
			items[i].save(out);
		for (int i = 0; i < skills.length; i++)
			skills[i].save(out);
		quest.save(out);
	}

	public static Hero load(DataInputStream in) throws Exception {
		Hero h = new Hero(in.readUTF());
		for (int i = 0; i < h.items.length; i++)
			h.items[i] = Item.load(in);
		for (int i = 0; i < h.skills.length; i++)
			h.skills[i] = Skill.load(in);
		h.quest = Quest.load(in);
		return h;
	}
}

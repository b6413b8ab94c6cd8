/*
 * Describes one of ten consumable goods, filling name, description and price from fixed tables by
 * index. Only index, count and used are written or read, as three ints, so the other fields are
 * rebuilt from the tables when an item is loaded.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class Item {
  public int index;
  public String name;
  public String description;
  public int price;
  public int count;
  public int used;

  public Item(int i) {
	 
	final String[] name_ = new String[]{
	  "红药水", "脑白金","巴豆","紫药水","脑黄金","钢针    ","创可贴","脑合金","自来水","大力丸"
	};
	
	final String[] description_ = new String[]{
	  "恢复50点生命","恢复50点内力","解除中毒状态","恢复100生命",
	  "恢复100点内力","解除混乱状态","恢复150生命","恢复150点内力",
	  "解除晕眩状态","恢复最佳状态（生命内力全满）"
	};
	
	final int[] price_ = new int[]{
	  500, 500, 500, 700, 700, 700, 900, 900, 900, 3000
	};
	
	// Index must be 0 to 9, or the table lookups below throw.
	index = i;
	name = name_[index];
	description = description_[index];
	price = price_[index];
	used = 0;
	count = -1;
  }

  public final void save(DataOutputStream out) throws Exception {
	out.writeInt(index);
	out.writeInt(count);
	out.writeInt(used);
  }

  public static Item load(DataInputStream in) throws Exception {
	Item i = new Item(in.readInt());
	i.count = in.readInt();
	i.used = in.readInt();
	return i;
  }
}

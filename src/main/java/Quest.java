import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class Quest {
  public int type;
  public int targetIndex;
  public String title;
  public String description;
  public int duration;
  public int progress;
  public int reward;
  public int targetValue;
  public int threshold;
  public int bonus;
  public int penalty;

  /**
   * targetIndex picks the name used in buildText, so each randomInt bound is tied to the table that
   * type indexes: 8 family names, 4 gang names, 6 sect names and 4 cult names.
   */
  public Quest(int t) {
    type = t;
    switch (type) {
      case 6:
      case 5:
        targetIndex = GameCanvas.randomInt(4);
        break;
      case 7:
      case 8:
        targetIndex = GameCanvas.randomInt(6);
        break;
      case 10:
      case 9:
        targetIndex = GameCanvas.randomInt(4);
        break;
      case 2:
        targetIndex = GameCanvas.randomInt(8);
        break;
      case 3:
        targetIndex = GameCanvas.randomInt(8);
        break;
      case 1:
        targetIndex = 4 + GameCanvas.randomInt(4);
        break;
      case 0:
        targetIndex = GameCanvas.randomInt(4);
        break;
      case 4:
        targetIndex = 0;
        break;
    }

    // Text is built before the stat tables are read because it depends only on type and targetIndex.
    buildText(type, targetIndex);

    // Every table below is indexed by type and must keep 11 entries, for types 0 to 10. Any other
    // type skips both switches and then throws ArrayIndexOutOfBoundsException here.
    final int[] duration_ = new int[]{ 
      20, 1, 20, 50, 0, 0, 0, 0, 0, 0, 0
    };

    final int[] reward_ = new int[]{ 
      40, 1, 60, 200, 0, 200, 0, 300, 0, 400, 0
    };
    final int[] targetValue_ = new int[]{
      0, 0, 10, 0, 100, 100, 100, 100, 100, 100, 100
    };
    final int[] threshold_ = new int[]{
      10, 1, 40, 200, 500, 100, 100, 200, 200, 300, 300
    };
    final int[] bonus_ = new int[]{ 
      0, 0, 0, 80, 0, 0, 0, 0, 0, 0, 0
    };
    final int[] penalty_ = new int[]{
      0, 0, 20, 80, 0, 0, 0, 0, 0, 0, 0
    };
    reward = reward_[type];
    duration = duration_[type];
    targetValue = targetValue_[type];
    threshold = threshold_[type];
    bonus = bonus_[type];
    penalty = penalty_[type];
    progress = 0;
  }

  private void buildText(int type, int index) {
    final String[] name = new String[]{
      "赵", "钱", "孙", "李", "周", "吴", "郑", "王"
    };
    final String[] gang = new String[]{
      "鲨鱼", "乌鱼", "墨斗鱼", "沙丁鱼"
    };
    final String[] sect = new String[]{
      "华山", "泰山", "香山", "苹果", "菠萝", "香蕉"
    };
    final String[] cult = new String[]{
      "明", "暗", "亮", "昏"
    };

    switch (type) {
    	
      case 0:
        title = "送信任务";
        description = "给" + name[index] + "员外送一封家书";
        break;
      case 1:
        title = "护院任务";
        description = "给" + name[index] + "员外看家护院";
        break;
      case 2:
        title = "保镖任务";
        description = "给" + name[index] + "员外送一批红货";
        break;
      case 3:
        title = "扁人任务";
        description = "有群恶少欺负了" + name[index] + "员外的儿子，去扁他们一顿";
        break;
      case 4:
        title = "门派任务";
        description = "门派任务";
        break;
      case 5:
        title = "讨伐" + gang[index] + "帮";
        description = gang[index] + "帮的匪徒正在作恶，去管管";
        break;
      case 6:
        title = "防御" + gang[index] + "帮";
        description = gang[index] + "帮的匪徒打来了，组织防御";
        break;
      case 7:
        title = "讨伐" + sect[index] + "派";
        description = sect[index] + "派的匪徒正在作恶，去管管";

        break;
      case 8:
        title = "防御" + sect[index] + "派";
        description = sect[index] + "派的匪徒打来了，组织防御";
        break;
      case 9:
        title = "讨伐" + cult[index] + "教";
        description = cult[index] + "教的匪徒正在作恶，去管管";
        break;
      case 10:
        title = "防御" + cult[index] + "教";
        description = cult[index] + "教的匪徒打来了，组织防御";
        break;
    }
  }

  /**
   * Only type, targetIndex and progress are stored. Every other field is refilled from the type tables
   * when the quest is loaded.
   */
  public final void save(DataOutputStream out) throws Exception {
    out.writeInt(type);
    out.writeInt(targetIndex);
    out.writeInt(progress);
  }

  public static Quest load(DataInputStream in) throws Exception {
    int t = in.readInt();
    // The constructor rolls a random targetIndex value. The saved value replaces it, and the text is
    // rebuilt so the description names the same target as before the save.
    Quest q = new Quest(t);
    q.targetIndex = in.readInt();
    q.buildText(q.type, q.targetIndex);
    q.progress = in.readInt();
    return q;
  }
}

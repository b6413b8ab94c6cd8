/*
 * Collects a new name for a Hero in a text field limited to three characters and applies it on OK,
 * unless Hero.nameExists reports the name as taken or the field is empty. Each outcome queues a
 * message on the game canvas. Either command clears the canvas loading flag, returns the display
 * to the canvas and drops the field and command references.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class NameInputForm extends Form implements CommandListener {
	public TextField nameField;
	public Command okCommand = new Command("确定", Command.OK, 1),
			cancelCommand = new Command("取消", Command.CANCEL, 1);
	public Hero owner;

	public NameInputForm(Hero h) {
		super("请输入名字");
		nameField = new TextField("姓名", h.name, 3, TextField.ANY);
		append(nameField);
		addCommand(okCommand);
		addCommand(cancelCommand);
		setCommandListener(this);
		owner = h;
	}

	public final void commandAction(Command c, Displayable d) {
		if (c == okCommand) {
			// The duplicate check runs before the empty check, so an empty string reaches the
			// empty branch only if nameExists returns false for it.
			if (Hero.nameExists(nameField.getString()))
				QDogMIDlet.instance.canvas.enqueueMessage("改名失败，有重名", 0);
			else {
				if (!nameField.getString().equals("")) {
					owner.name = nameField.getString();
					QDogMIDlet.instance.canvas.enqueueMessage("改名成功", 0);
				} else {
					QDogMIDlet.instance.canvas.enqueueMessage("改名失败，不能为空", 0);

				}
			}
			QDogMIDlet.instance.canvas.loading = false;
			QDogMIDlet.showCanvas();
			nameField = null;
			okCommand = null;
			cancelCommand = null;
		} else if (c == cancelCommand) {
			QDogMIDlet.instance.canvas.loading = false;
			QDogMIDlet.showCanvas();
			nameField = null;
			okCommand = null;
			cancelCommand = null;
		}
	}

}

/*
 * Runs the chat input box. The constructor adds OK and Cancel and routes both to a
 * MenuCommandHandler. showInput clears the box, sets awaitingInput and puts the box on the
 * display, and hideInput brings GameMidlet.canvas back.
 */
package unnamed;

import com.silvershield.onepiece.GameMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/** The chat input box. */
public final class MenuHandler {
    public static boolean awaitingInput;
    public final TextBox inputField = new TextBox("Chat", "", 100, TextField.ANY);

    public MenuHandler() {
        inputField.addCommand(new Command("OK", Command.OK, 1));
        inputField.addCommand(new Command("Cancel", Command.CANCEL, 2));
        inputField.setCommandListener(new MenuCommandHandler(this));
    }

    public final void showInput() {
        awaitingInput = true;
        inputField.setString("");
        // Needs GameMidlet.instance to be set, which startApp does first.
        Display.getDisplay(GameMidlet.instance).setCurrent(inputField);
    }

    /** Takes the box off the display: the game screen comes back. */
    public static void hideInput(MenuHandler owner) {
        Display.getDisplay(GameMidlet.instance).setCurrent(GameMidlet.canvas);
    }

    public final void applyInput(String text) {
        // Puts the text in TextEntry's token, where confirm reads it.
        TextEntry.getInstance().target.text = text;
    }
}

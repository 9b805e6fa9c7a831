/*
 * Handles the OK and Cancel commands from a text input screen. It clears the waiting flag and
 * hides the input, and on OK passes the typed string to the owning menu handler. It then confirms
 * a pending text entry or refreshes the list or detail screen being shown. It always returns to
 * the full-screen game canvas.
 */
package unnamed;

import com.silvershield.onepiece.GameMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

public final class MenuCommandHandler implements CommandListener {
    private MenuHandler owner;

    MenuCommandHandler(MenuHandler handler) {
        this.owner = handler;
    }

    public final void commandAction(Command cmd, Displayable displayable) {
        // This runs before the label checks, so any command, whatever its label, ends the wait.
        MenuHandler.awaitingInput = false;
        MenuHandler.hideInput(this.owner);
        if (cmd.getLabel().equals("OK")) {
            this.owner.applyInput(this.owner.inputField.getString());
            // A pending text entry takes precedence, and the screen branches run only when no
            // entry is active.
            if (TextEntry.active) {
                // only confirm when some text was entered
                if (TextEntry.getInstance().target.text.length() > 0) {
                    TextEntry.getInstance().confirm();
                }
                TextEntry.active = false;
            } else if (Screens.current == Screens.listScreen) {
                if (Screens.listScreen.panel.selection != null) {
                    Screens.listScreen.panel.select(GameState.instance.selectedId);
                }
            } else if (Screens.detailScreen != null
                    && Screens.current == Screens.detailScreen
                    && Screens.detailScreen.panel.selection != null) {
                Screens.detailScreen.panel.refresh();
            }
        }
        // Cancel never reaches applyInput, so the typed text is dropped and only the entry flag is
        // reset.
        if (cmd.getLabel().equals("Cancel")) {
            TextEntry.active = false;
        }
        // return to the game canvas
        Display.getDisplay(GameMidlet.instance).setCurrent(GameMidlet.canvas);
        ((Canvas) GameMidlet.canvas).setFullScreenMode(true);
        System.gc();
    }
}

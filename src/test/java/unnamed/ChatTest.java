/*
 * Drives the chat flow on an emulated display. A tap on the GameScreen opens the chat TextBox,
 * text is typed into it, and its OK or Cancel command is fired through its listener. Each test
 * starts with a fresh GameScreen as GameMidlet.canvas and no chat lines, and the speed mod is
 * restored afterwards.
 */
package unnamed;

import static org.junit.Assert.*;

import com.silvershield.onepiece.GameMidlet;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ChatTest {
    private GameScreen screen;
    private final Vector lines = InfoPanel.instance.lines;

    @Before
    public void showGameScreen() {
        Emulator.boot();
        screen = new GameScreen();
        // hideInput returns to GameMidlet.canvas, which is what press waits for.
        GameMidlet.canvas = screen;
        // The lines are shared across tests through InfoPanel.instance.
        lines.removeAllElements();
    }

    @After
    public void restore() {
        SpeedMod.cinitclone();
    }

    private static Displayable current() {
        return javax.microedition.lcdui.Display.getDisplay(GameMidlet.instance).getCurrent();
    }

    /** Taps the game screen and types text into the box that opens. */
    private void type(String text) throws InterruptedException {
        screen.pointerPressed(5, 5);
        assertTrue(Emulator.within(() -> current() instanceof TextBox));
        ((TextBox) current()).setString(text);
    }

    /** Presses the box's command of that label, as its soft key does, and waits for the game screen. */
    private void press(String label) throws Exception {
        Displayable box = current();
        // Reflection reaches the commands and the listener, which MIDP's Displayable gives no
        // public getters for.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        commands.setAccessible(true);
        listener.setAccessible(true);
        for (Object command : (Vector) commands.invoke(box)) {
            if (((Command) command).getLabel().equals(label)) {
                ((CommandListener) listener.invoke(box)).commandAction((Command) command, box);
            }
        }
        assertTrue(Emulator.within(() -> current() == screen));
    }

    private void assertBackOnGameScreen() {
        // The screen keeps its 220-pixel height after the box closes.
        assertEquals(220, screen.getHeight());
        assertFalse(MenuHandler.awaitingInput);
        assertFalse(TextEntry.active);
    }

    @Test
    public void chatBoxOkConfirmsTextAndCancelDropsIt() throws Exception {
        type("hello");
        assertTrue(MenuHandler.awaitingInput);
        assertTrue(TextEntry.active);
        press("Cancel");
        assertBackOnGameScreen();
        type("");
        press("OK");
        assertBackOnGameScreen();
        // An empty line confirmed with OK adds no chat line.
        assertEquals(0, lines.size());
        type("hello");
        // Leaving full-screen mode while the box is up must not change the height that is checked
        // on return.
        screen.setFullScreenMode(false);
        press("OK");
        assertBackOnGameScreen();
        assertEquals("hello", lines.lastElement());
        assertEquals("", TextEntry.getInstance().target.text);
    }

    @Test
    public void okOnTheListAndDetailScreens() throws Exception {
        // With the list screen current, OK replaces the selection 3 with GameState's id 7, and the
        // panel shows it.
        Screens.current = Screens.listScreen;
        Screens.listScreen.panel.selection = Integer.valueOf(3);
        GameState.instance.selectedId = 7;
        type("x");
        TextEntry.active = false;
        press("OK");
        assertEquals(Integer.valueOf(7), Screens.listScreen.panel.selection);
        assertEquals(7, Screens.listScreen.panel.shown);
        // On the detail screen, OK keeps the panel's own selection, 5, and shows it.
        Screens.detailScreen = Screens.current = new Screen(null, 0);
        Screens.detailScreen.panel.selection = Integer.valueOf(5);
        type("x");
        TextEntry.active = false;
        press("OK");
        assertEquals(5, Screens.detailScreen.panel.shown);
    }

    @Test
    public void speedCommandTypedInTheChat() throws Exception {
        // Rows 200 to 219 of the 176 by 220 image are where speedText is drawn, anchored at the
        // bottom.
        Image shown = Image.createImage(176, 220);
        screen.paint(shown.getGraphics());
        int[] before = new int[176 * 20];
        shown.getRGB(before, 0, 176, 0, 200, 176, 20);
        type("td75");
        press("OK");
        assertEquals(25, SpeedMod.delay);
        assertEquals("td: 75", screen.speedText);
        screen.paint(shown.getGraphics());
        int[] after = new int[176 * 20];
        shown.getRGB(after, 0, 176, 0, 200, 176, 20);
        assertFalse("the speed shows at the bottom", java.util.Arrays.equals(before, after));
        type("td-5");
        press("OK");
        assertEquals(99, SpeedMod.delay);
        // 150 is shown capped at 100, with delay 0.
        type("td150");
        press("OK");
        assertEquals(0, SpeedMod.delay);
        assertEquals("td: 100", screen.speedText);
        // None of the speed commands has added a chat line.
        assertEquals(0, lines.size());
        type("tdx");
        press("OK");
        // A td without a number goes to chat and leaves the delay as it was.
        assertEquals("not a number: chat", "tdx", lines.lastElement());
        assertEquals(0, SpeedMod.delay);
    }

    @Test
    public void firstFrameShowsTheModMenuOnce() {
        // clears followed by cinitclone restores the starting delay of 15.
        SpeedMod.clears();
        SpeedMod.cinitclone();
        assertEquals(15, SpeedMod.delay);
        Assets.tick = 0;
        screen.update();
        // Only the update that brings tick to 1 shows the menu, so this second one adds nothing: 6
        // lines in all.
        screen.update();
        assertEquals(6, lines.size());
        assertEquals("<LMH> " + SpeedMod.speedHelp, lines.elementAt(1));
        Assets.tick = 0;
        screen.update();
        assertEquals(6, lines.size());
        // Only clears followed by cinitclone lets the next first frame add the menu again, for 12
        // lines.
        SpeedMod.clears();
        assertEquals(0, SpeedMod.delay);
        SpeedMod.cinitclone();
        Assets.tick = 0;
        screen.update();
        assertEquals(12, lines.size());
    }
}

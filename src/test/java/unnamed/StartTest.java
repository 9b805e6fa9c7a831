/*
 * Checks startup and the game loop: the MIDlet that Emulator.boot launched ends at the expiry
 * check with no game screen made, GameScreen paces its frames by SpeedMod.delay, and pointer
 * coordinates reach pressed() divided by Camera.scale.
 */
package unnamed;

import static org.junit.Assert.*;

import com.silvershield.onepiece.GameMidlet;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest {
    @Test
    public void startEndsAtTheExpiryCheck() {
        Emulator.boot();
        assertNotNull(Emulator.started);
        // No MIDlet context left means the MIDlet was destroyed.
        assertNull("the MIDlet was destroyed", MIDletBridge.getMIDletContext(Emulator.started));
        assertNull("no game screen was made", Emulator.startedScreen);
    }

    @Test
    public void gameLoopCountsFramesAndSleepsTheSpeedDelay() throws Exception {
        Emulator.boot();
        GameScreen screen = new GameScreen();
        assertEquals(176, GameCanvas.cols);
        assertEquals(220, GameCanvas.rows);
        assertEquals(88, GameCanvas.midCol);
        assertEquals(110, GameCanvas.midRow);
        assertEquals(176, Display.maxWidth);
        assertEquals(System.currentTimeMillis() / 1000, GameCanvas.currentSeconds(), 1);
        SpeedMod.delay = 100;
        Thread loop = new Thread(screen);
        loop.start();
        assertTrue(Emulator.within(() -> Assets.tick > 0));
        int first = Assets.tick;
        Thread.sleep(500);
        int slow = Assets.tick - first;
        // At a delay of 100 ms, 500 ms gives 3 to 6 frames.
        assertTrue(slow + " frames", slow >= 3 && slow <= 6);
        assertEquals(System.currentTimeMillis(), Time.milliTime, 200);
        SpeedMod.delay = 10;
        first = Assets.tick;
        Thread.sleep(500);
        // At a delay of 10 ms the frame count must be more than three times as high.
        assertTrue(Assets.tick - first > 3 * slow);
        // Stops the loop; cinitclone then puts back the default delay for other tests.
        GameCanvas.clears();
        loop.join(1000);
        assertFalse(loop.isAlive());
        SpeedMod.cinitclone();
    }

    @Test
    public void pointerReachesPressedInCellUnits() {
        Emulator.boot();
        final int[] cell = new int[2];
        GameCanvas canvas = new GameCanvas() {
            protected void pressed(int x, int y) {
                cell[0] = x;
                cell[1] = y;
            }
            protected void dragged(int x, int y) {
            }
            protected void released(int x, int y) {
            }
            protected void update() {
            }
            protected void paint(javax.microedition.lcdui.Graphics g) {
            }
        };
        Camera.scale = 4;
        canvas.pointerPressed(41, 18);
        // Integer division by the scale 4: 41/4 = 10 and 18/4 = 4.
        assertArrayEquals(new int[] { 10, 4 }, cell);
        Camera.scale = 1;
    }
}

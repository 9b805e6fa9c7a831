package unnamed;

import com.silvershield.onepiece.GameMidlet;

import org.microemu.app.Headless;

/** Boots the emulator once with the real MIDlet, for the tests that draw, show or store. */
final class Emulator {
    /** The MIDlet that the launcher started, and the screen it had made when the start returned. */
    static GameMidlet started;
    static Object startedScreen;

    static synchronized void boot() {
        if (started == null) {
            Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
                    "com.silvershield.onepiece.GameMidlet" });
            started = GameMidlet.instance;
            startedScreen = GameMidlet.canvas;
            // Behind the expiry check: a live MIDlet for the display, as the launcher makes one.
            GameMidlet.instance = new GameMidlet();
        }
    }

    /** Waits up to a second for condition. */
    static boolean within(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }
}

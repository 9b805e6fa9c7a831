package unnamed;

import javax.microedition.lcdui.Image;

public final class LoopSetup {
    /** Loads the loading-animation strips that painting reads; the art is missing, so they are blank. */
    public static void prepare() {
        Screen.instance = new Screen(Image.createImage(64, 16), 4);
        Filler.instance = new Filler(Image.createImage(64, 16), 4);
        Sprites.layer = new Sprites(Image.createImage(64, 16), 4);
    }
}

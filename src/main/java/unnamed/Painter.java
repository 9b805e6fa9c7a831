package unnamed;

import javax.microedition.lcdui.Graphics;

/** A surface that items paint on. */
public final class Painter {
    public final Graphics g;

    public Painter(Graphics g) {
        this.g = g;
    }
}

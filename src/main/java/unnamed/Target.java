package unnamed;

import javax.microedition.lcdui.Graphics;

/** A surface that items paint on. */
public final class Target {
    public final Graphics g;

    public Target(Graphics g) {
        this.g = g;
    }
}

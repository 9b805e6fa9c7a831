package unnamed;

import javax.microedition.lcdui.Graphics;

/** A surface that items paint on. */
public final class Context {
    public final Graphics g;

    public Context(Graphics g) {
        this.g = g;
    }
}

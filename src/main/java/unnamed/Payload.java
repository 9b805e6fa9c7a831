package unnamed;

import javax.microedition.lcdui.Graphics;

/** A surface that items paint on. */
public final class Payload {
    public final Graphics g;

    public Payload(Graphics g) {
        this.g = g;
    }
}

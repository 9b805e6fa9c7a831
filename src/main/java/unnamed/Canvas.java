/*
 * Wraps the Graphics that Sprites.draw paints on; draw passes its arguments straight to
 * Graphics.drawImage.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** A surface that items paint on. */
public final class Canvas {
    public final Graphics g;

    public Canvas(Graphics g) {
        this.g = g;
    }

    public final void draw(Image image, int x, int y, int anchor) {
        g.drawImage(image, x, y, anchor);
    }
}

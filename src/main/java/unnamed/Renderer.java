/*
 * Wraps a Graphics for region drawing; show makes a Screen the current one in Screens. drawRegion
 * passes every argument through to Graphics.drawRegion unchanged.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Renderer {
    public final Graphics g;

    public Renderer(Graphics g) {
        this.g = g;
    }

    public static void show(Screen screen) {
        Screens.current = screen;
    }

    public final void drawRegion(Image image, int x, int y, int width, int height, int transform,
            int xDest, int yDest, int anchor) {
        g.drawRegion(image, x, y, width, height, transform, xDest, yDest, anchor);
    }
}

/*
 * Loading strip for glyphs: an image of frameCount frames side by side, from which draw puts one
 * frame onto a Canvas through Screen.drawFrame.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/** The loading strip of glyphs. */
public final class Sprites {
    public static Sprites layer;
    public final Image image;
    public final int frameCount;

    public Sprites(Image image, int frameCount) {
        this.image = image;
        this.frameCount = frameCount;
    }

    public final void draw(int frame, int x, int y, int transform, int anchor, Canvas canvas) {
        Screen.drawFrame(canvas.g, image, frameCount, frame, x, y, transform, anchor);
    }
}

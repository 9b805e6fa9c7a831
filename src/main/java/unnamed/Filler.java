/*
 * Loading strip for buffered items: an image of period frames side by side, from which fillDefault
 * draws one frame onto a Target through Screen.drawFrame.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/** The loading strip of buffered items. */
public final class Filler {
    public static Filler instance;
    public final Image image;
    public final int period;

    public Filler(Image image, int period) {
        this.image = image;
        this.period = period;
    }

    public final void fillDefault(int frame, int x, int y, int transform, int anchor, Target target) {
        Screen.drawFrame(target.g, image, period, frame, x, y, transform, anchor);
    }
}

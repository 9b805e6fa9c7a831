package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** A screen of the game, with its panel; Screen.instance is the text loading strip. */
public final class Screen {
    public static Screen instance;
    public final Panel panel = new Panel();
    public final Image image;
    public final int frameCount;

    public Screen(Image image, int frameCount) {
        this.image = image;
        this.frameCount = frameCount;
    }

    public final void drawText(int frame, int x, int y, int transform, int anchor, Painter painter) {
        drawFrame(painter.g, image, frameCount, frame, x, y, transform, anchor);
    }

    /** Draws frame of strip, an image of frames side by side. */
    static void drawFrame(Graphics g, Image strip, int frames, int frame, int x, int y, int transform, int anchor) {
        int width = strip.getWidth() / frames;
        g.drawRegion(strip, frame * width, 0, width, strip.getHeight(), transform, x, y, anchor);
    }
}

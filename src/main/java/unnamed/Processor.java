package unnamed;

import javax.microedition.lcdui.Image;

public final class Processor {
    /** Draws frame state of pool image index, a strip of square frames, once it has loaded. */
    public static void process(Context context, int index, int state, int x, int y) {
        Image image = ImagePool.fetch((short) index, ImagePool.source, ImagePool.LIMIT).image;
        if (image != null) {
            Screen.drawFrame(context.g, image, image.getWidth() / image.getHeight(), state, x, y, 0, 3);
        }
    }
}

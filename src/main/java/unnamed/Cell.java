package unnamed;

import javax.microedition.lcdui.Image;

/** A region of an image: bounds is x, y, width, height in it. */
public final class Cell {
    public Image image;
    public int[] bounds;
}

/*
 * One pooled image with its width and height, filled in once it has loaded.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class ImageEntry {
    /** null until loaded. */
    public Image image;
    public int width;
    public int height;
}

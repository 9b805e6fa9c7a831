package unnamed;

import javax.microedition.lcdui.Image;

public final class Buffer {
    /** The buffered art, null until loaded. */
    public Image data;
}

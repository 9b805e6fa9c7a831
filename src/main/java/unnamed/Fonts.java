package unnamed;

import javax.microedition.lcdui.Font;

/** The program's text font: the MIDP default font. */
public final class Fonts implements StringMeasurer {
    public static final Fonts regular = new Fonts();

    public final int getWidth(String text) {
        return Font.getDefaultFont().stringWidth(text);
    }

    public final int measure(String text) {
        return getWidth(text);
    }
}

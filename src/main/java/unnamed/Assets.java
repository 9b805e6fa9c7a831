package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Assets {
    /** Frames drawn so far; loading animations pick their frame from it. */
    public static int tick;
    public static final Assets colors = new Assets();
    public int onColor = 0x00C000;
    public int offColor = 0x808080;
    public int background = 0x202040;

    /** Paints the background bar of an item's row. */
    public static void fillRow(Graphics g, int x, int y, int width) {
        g.setColor(colors.background);
        g.fillRect(x, y, width, 16);
    }
}

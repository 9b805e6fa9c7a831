/*
 * Shared painting for menu action rows: a 16-pixel background bar in the Assets colour, and one
 * Cell region of an image drawn centred on the given point.
 */
package unnamed;

/** An action row of a menu. */
public abstract class BaseAction {
    public short colorId;
    public short size;
    public int defaultCode;
    public String label;
    public String command;
    public String tooltip;
    /** 1 while the action is on. */
    public byte colorState;

    public final void paintBackground(Painter painter, int x, int y, int width) {
        Assets.fillRow(painter.g, x, y, width);
    }

    public final void drawCell(Painter painter, Cell cell, int x, int y) {
        int[] b = cell.bounds;
        painter.g.drawRegion(cell.image, b[0], b[1], b[2], b[3], 0, x, y, 3);
    }
}

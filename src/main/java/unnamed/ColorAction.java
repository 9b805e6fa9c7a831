/*
 * An action that paints itself and reports its color: paint draws the background, then either the
 * registered cell for its size or a frame that cycles with the tick count, and getColor builds a
 * new ColorInfo each call from colorState.
 */
package unnamed;

public final class ColorAction extends BaseAction
{
    public ColorAction(short colorId, short size, String label, String command)
    {
        this.colorId = colorId;
        this.size = size;
        defaultCode = 107;
        this.label = label;
        this.command = command;
        // The tooltip reuses the label text.
        this.tooltip = label;
    }


    public final void paint(Painter painter, int x, int y, int width)
    {
        paintBackground(painter, x, y, width);
        Cell cell = CellRegistry.findCell(size);
        // A cell found without bounds also takes the frame path below.
        if(cell != null && cell.bounds != null)
        {
            drawCell(painter, cell, x, y);
            return;
        }
        // no cell for this size: draw the current frame straight onto the screen
        Screen.instance.drawText(Assets.tick % Screen.instance.frameCount, x, y, 0, 3, painter);
    }

    public final ColorInfo getColor(byte mode)
    {
        ColorInfo color = new ColorInfo();

        // Only state 1 selects the on color; any other value, including 0, gives the off color.
        if (colorState == 1) {
           color.setColor(Assets.colors.onColor);
        } else {
           color.setColor(Assets.colors.offColor);
        }

        return color;
    }
}

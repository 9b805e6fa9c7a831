package unnamed;

public final class ColorAction extends BaseAction
{
    public ColorAction(short alt, short align, String label, String tooltip)
    {
        colorId = alt;
        size = align;
        defaultCode = 107;
        this.label = label;
        command = tooltip;
        this.tooltip = label;
    }


    public final void paint(Painter painter, int keysize, int re, int vr)
    {
        // Background goes first so the cell or text draws over it.
        paintBackground(painter, keysize, re, vr);
        Cell cell;
        // A registered cell without bounds is treated like a missing cell and takes the text
        // fallback.
        if((cell = CellRegistry.findCell(size)) != null && cell.bounds != null)
        {
            drawCell(painter, cell, keysize, re);
            return;
        }
        // no cell for this size: draw the current frame straight onto the screen
        Screen.instance.drawText(Assets.tick % Screen.instance.frameCount, keysize, re, 0, 3, painter);
    }

    public final ColorInfo getColor(byte mode)
    {
        ColorInfo color = new ColorInfo();
  
	new StringBuffer("getAction colorName ").append(colorState);

        // Only a colorState of exactly 1 selects the on color; every other value, including
        // unknown ones, falls back to the off color.
        if (colorState == 1) {
           color.setColor(Assets.colors.onColor);
        } else {
           color.setColor(Assets.colors.offColor);
        }

        return color;
    }
}

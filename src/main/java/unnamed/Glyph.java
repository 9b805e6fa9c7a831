/*
 * Draws a glyph from the scene node matched by its kind, or else from a shared layer frame picked
 * by the tick.
 */
package unnamed;

public final class Glyph extends BaseGlyph {

    public Glyph(short kindId, short yOff, int baseX) {
        // The sum is cut to a short, so yOff 10 with baseX 1500 gives 1510.
        xOffset = (short) (yOff + baseX);
        kind = kindId;
        yOffset = yOff;
        state = 9;
        // Only a baseX of exactly 1500 selects mode 6.
        if (baseX == 1500) {
            mode = 6;
        } else {
            mode = 0;
        }
    }

    public final void draw(Canvas ctx, int x, int y, int z, int offset) {
        Node head = head();
        if (head != null && head.shape != null) {
            ctx.draw(head.shape, x, y, 3);
        } else {
            // no shape of its own: draw from the shared layer instead
            Sprites.layer.draw(Assets.tick % Sprites.layer.frameCount, x, y, 0, 3, ctx);
        }
    }
    
    public final Node head() {
        return Scene.find(kind, Scene.nodes, (short) 4500);
    }
}

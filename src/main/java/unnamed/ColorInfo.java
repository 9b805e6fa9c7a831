/*
 * Holds one mutable RGB colour, set through setColor.
 */
package unnamed;

public final class ColorInfo {
    /** RGB. */
    public int color;

    public final void setColor(int color) {
        this.color = color;
    }
}

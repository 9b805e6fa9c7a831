/*
 * Holds a tagged point with three short coordinates.
 */
package unnamed;

public final class Vertex {
    public byte tag;
    public short x;
    public short y;
    public short z;
    /**
     * Starts false, and the constructor never sets it.
     */
    public boolean visible = false;

    public Vertex(byte tag, short x, short y, short z) {
        this.tag = tag;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}

/*
 * Fields of a glyph: two offsets, a kind and two byte flags.
 */
package unnamed;

public abstract class BaseGlyph {
    public short xOffset;
    public short kind;
    public short yOffset;
    public byte state;
    public byte mode;
}

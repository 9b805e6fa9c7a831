/*
 * Fields of an entry: an index range, a kind, two texts and a pending range.
 */
package unnamed;

public abstract class BaseEntry {
    public short startIndex;
    public short endIndex;
    public byte kindCode;
    public String displayValue;
    public String rawValue;
    public int pendingStart;
    public int pendingEnd;
}

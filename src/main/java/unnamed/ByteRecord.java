/*
 * Mutable holder of three bytes, a marker, an index and a name; each constructor fills a different
 * subset.
 */
package unnamed;

public final class ByteRecord {

    public byte primaryByte;
    public byte secondaryByte;
    public byte thirdByte;
    public byte marker;
    public int index;
    public String name;

    public ByteRecord(byte value, int index)
    {
        this.marker = -1;
        this.primaryByte = value;
        this.index = index;
    }

    public ByteRecord(byte value, int index, byte tag)
    {
        this.marker = -1;
        this.primaryByte = value;
        this.index = index;
        // Overrides the -1 set above, so marker ends as the given tag.
        this.marker = tag;
    }

    public ByteRecord(String name, byte value1, byte value2)
    {
        this.marker = -1;
        this.name = name;
        this.secondaryByte = value1;
        this.thirdByte = value2;
        this.marker = -1;
    }

    /**
     * Leaves marker at 0 rather than -1.
     */
    public ByteRecord() {

    }
}

/*
 * Plain mutable holder of one short and two bytes, all starting at zero.
 */
package unnamed;

public final class ShortAndBytes {

    public ShortAndBytes() {

    }

    public short shortValue;

    public byte byteValue;

    public byte otherByte;
}

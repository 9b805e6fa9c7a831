/*
 * Wraps one mutable byte so it can be passed and changed by reference.
 */
package unnamed;

public final class ByteHolder {
    public byte value;

    public ByteHolder(byte value) {
        this.value = value;
    }
}

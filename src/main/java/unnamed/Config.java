package unnamed;

/**
 * Mutable holder whose public fields callers read and write directly; fields no constructor sets
 * keep declared defaults, such as count9 at 20 and shortValue2 at -1.
 */
public final class Config {
    public String text1;
    public String text2;
    public String text3;
    public int count1;
    public int count2;
    public int count3;
    public int count4;
    public int count5;
    public int count6;
    public int count7;
    public int count8 = 0;
    public int count9 = 20;
    public int count10;
    public int count11;
    public int count12;
    public short shortValue;
    public short shortValue2 = -1;
    public byte byteValue = 0;
    public byte byteValue2 = 0;
    public byte byteValue3 = 0;
    public ByteHolder holder1 = new ByteHolder((byte) 0);
    public ByteHolder holder2 = new ByteHolder((byte) 0);
    public ByteHolder holder3 = new ByteHolder((byte) 0);
    public short[] shorts = new short[5];

    public Config() {}

    /**
     * The byte is sign-extended into count7, so (byte) -1 stores -1, not 255.
     */
    public Config(short s, short shortValue2, byte b) {
        shortValue = s;
        this.shortValue2 = shortValue2;
        count7 = b;
    }

    public Config(short shortValue, String text1) {
        this.shortValue = shortValue;
        this.text1 = text1;
        // Gives this instance a fresh five-element array of zeros.
        shorts = new short[5];
    }

    /**
     * Reads the shared static Status.code, not instance state; true only for 0, 1 or 2.
     */
    public static boolean isKnownStatus() {
        return Status.code == 0 || Status.code == 1 || Status.code == 2;
    }
}

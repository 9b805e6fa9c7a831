/*
 * Holds either literal text or a table entry index with a value, and format() renders it as that
 * text or as the entry's label followed by Table.lookup of the value under the entry's code. The
 * five static kind bytes are set by cinitclone when the class loads, after Static.regClass(99),
 * and clears() zeroes them.
 */
package unnamed;

public final class Token {
    public static byte kindNeg100;
    public static byte kindNeg99;

    public int entryIndex;
    public int value;
    public String text = "";
    public byte firstByte;
    public byte secondByte = -1;
    public byte state;

    public static byte kindNeg98;
    public static byte kind100;
    public static byte kind101;

    // A token built from text has no table entry (entryIndex -1).
    public Token(int value, String text, byte firstByte, byte secondByte) {
        this.text = text;
        this.entryIndex = -1;
        this.value = value;
        this.firstByte = firstByte;
        this.secondByte = secondByte;
    }

    /**
     * A non-negative entryIndex must lie within Table.entries, because format indexes that array
     * directly.
     */
    public Token(int entryIndex, int value, byte firstByte, byte secondByte) {
        this.entryIndex = entryIndex;
        this.value = value;
        this.firstByte = firstByte;
        this.secondByte = secondByte;
    }

    public Token() {
    }

    public final void setState(byte state) {
        this.state = state;
    }

    public final String format() {
        // The no-arg constructor leaves entryIndex at 0, so such a token formats table entry 0,
        // not its empty text.
        if (this.entryIndex < 0) {
            return this.text;
        }
        DurationFormatter entry = Table.entries[this.entryIndex];
        return String.valueOf(entry.label) + " " + Table.lookup(this.value, entry.code);
    }

    public static void cinitclone() {
        kindNeg100 = -100;
        kindNeg99 = -99;
        kindNeg98 = -98;
        kind100 = 100;
        kind101 = 101;
    }

    /**
     * Calling cinitclone again restores the values.
     */
    public static void clears() {
        kindNeg100 = 0;
        kindNeg99 = 0;
        kindNeg98 = 0;
        kind100 = 0;
        kind101 = 0;
    }

    static {
        Static.regClass(99);
        Token.cinitclone();
    }
}

package unnamed;

public final class Table {
    public static DurationFormatter[] entries = {};

    /** The text of value in row code of StringTable, or the plain number where there is none. */
    public static String lookup(int value, int code) {
        String[][] table = StringTable.table;
        if (code < 0 || code >= table.length || value < 0 || value >= table[code].length) {
            return String.valueOf(value);
        }
        return table[code][value];
    }
}

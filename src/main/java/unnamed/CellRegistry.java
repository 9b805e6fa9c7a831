package unnamed;

import java.util.Hashtable;

public final class CellRegistry {
    public static final Hashtable cells = new Hashtable();

    /** The cell registered for id, or null. */
    public static Cell findCell(short id) {
        return (Cell) cells.get(Short.valueOf(id));
    }
}

package unnamed;

import java.util.Vector;

public final class Static {
    /** The id of each class that registered, in the order they loaded. */
    public static final Vector ids = new Vector();

    public static void regClass(int id) {
        ids.addElement(Integer.valueOf(id));
    }
}

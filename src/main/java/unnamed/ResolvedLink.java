package unnamed;

import java.util.Hashtable;

public final class ResolvedLink extends Link {
    public static final Hashtable table = new Hashtable();
    public byte state;

    /** The link for key, a new one (state 0, no data) when the table has none. */
    public static ResolvedLink resolve(short key) {
        ResolvedLink link = (ResolvedLink) table.get(Short.valueOf(key));
        if (link == null) {
            table.put(Short.valueOf(key), link = new ResolvedLink());
        }
        return link;
    }
}

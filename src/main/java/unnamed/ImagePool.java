package unnamed;

import java.util.Hashtable;

/** Images by id; an image loads in the background. */
public final class ImagePool {
    public static final short LIMIT = 10000;
    public static Hashtable source = new Hashtable();

    /** The entry of id in pool; on a miss a new one, queued for loading, after emptying a full pool. */
    public static ImageEntry fetch(short id, Hashtable pool, short limit) {
        ImageEntry entry = (ImageEntry) pool.get(Short.valueOf(id));
        if (entry == null) {
            if (pool.size() >= limit) {
                pool.clear();
            }
            entry = new ImageEntry();
            pool.put(Short.valueOf(id), entry);
            Poller.first.queue(new QueueItem(id, (short) 0));
        }
        return entry;
    }
}

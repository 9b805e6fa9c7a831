package unnamed;

import java.util.Vector;

/** A queue of items for the Poller. */
public final class ItemQueue extends Vector {
    public ItemQueue(byte capacity) {
        super(capacity);
    }

    /** Adds item, and starts a Poller when both queues were empty. */
    public final synchronized void queue(QueueItem item) {
        boolean idle = Poller.first.isEmpty() && Poller.second.isEmpty();
        addElement(item);
        if (idle) {
            new Poller().startThread();
        }
    }
}

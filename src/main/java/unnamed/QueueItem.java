/*
 * A load request for the Poller: an id and one extra value.
 */
package unnamed;

public final class QueueItem {
    public short value;
    public short extra;

    public QueueItem(short value, short extra) {
        this.value = value;
        this.extra = extra;
    }
}

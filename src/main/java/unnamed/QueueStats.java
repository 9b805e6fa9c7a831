/*
 * Counters of queued loads; Scene.find raises total for each node it queues.
 */
package unnamed;

public final class QueueStats {
    public static int total;
    public static int processed;
}

package unnamed;

import java.util.Hashtable;

/** The scene's nodes by kind; a node's shape loads in the background. */
public final class Scene {
    public static Hashtable nodes = new Hashtable();

    /** The node of kind in nodes; on a miss a new one, queued for loading, after emptying a full pool. */
    public static Node find(short kind, Hashtable nodes, short limit) {
        Node node = (Node) nodes.get(Short.valueOf(kind));
        if (node == null) {
            if (nodes.size() >= limit) {
                nodes.clear();
            }
            node = new Node();
            node.key = kind;
            nodes.put(Short.valueOf(kind), node);
            QueueStats.total++;
            Poller.second.queue(new QueueItem(kind, limit));
        }
        return node;
    }
}

package unnamed;

public final class Chain {

    public Link head;

    public Node tail;

    /**
     * Clears tail so head and tail are never both set; state() then returns 0.
     */
    public final void setHead(Link newHead) {
        this.head = newHead;
        this.tail = null;
    }

    public final void update(Node node, short mode) {
        this.tail = node;
        this.tail.mode = mode;
        // With head cleared, state() returns 1. Data is copied even after a state-2 send.
        this.head = null;
        ResolvedLink resolved = ResolvedLink.resolve(node.key);

        if(resolved.state == 2) {
            this.tail.send((byte) 1, (short) 46, (short) 0);
        }

        this.tail.data = resolved.data;
    }

    /**
     * Return the #Chain's state.
     *
     * @return 0 if a head is set, 1 if only a tail is set, -1 otherwise
     */
    public final byte state() {
        if (this.head != null) {
            return 0;
        }

        if (this.tail != null) {
            return 1;
        }

        return -1;
    }
}

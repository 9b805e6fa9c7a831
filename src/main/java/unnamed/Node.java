package unnamed;

import javax.microedition.lcdui.Image;

public final class Node {
    public short mode;
    public short key;
    public byte[] data;
    public Image shape;

    /** Queues the request (id, first, second) as an outgoing message of the current session. */
    public final void send(byte id, short first, short second) {
        Session.current.run(new Message(id, new byte[] {
            (byte) (first >> 8), (byte) first, (byte) (second >> 8), (byte) second }));
    }
}

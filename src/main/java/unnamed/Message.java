package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/** One message of the game protocol: its id and its payload. */
public class Message {
    public byte id;
    public byte[] payload;
    /** Reads the payload. */
    public DataInputStream data;

    public Message(byte id, byte[] payload) {
        this.id = id;
        this.payload = payload;
        data = new DataInputStream(new ByteArrayInputStream(payload));
    }
}

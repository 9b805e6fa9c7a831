/*
 * Runs one socket connection to the game server. attach wraps a new Session in a thread, whose run
 * opens the socket, starts a PacketReader and the Dispatcher on their own threads and publishes
 * the session as current. run(Message) only queues messages for the Dispatcher. dispatch frames
 * outgoing messages and readFixedPacket reads incoming ones. Once encrypted is set, both XOR each
 * byte with key, each keeping its own position that wraps around the key.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/** One connection to the game server. */
public final class Session implements Runnable {
    public static Controller client;
    public static int packetCount;
    public static boolean active;
    public static Handler handler = new Handler();
    public static final int idlePhase = 0;
    /** idlePhase while no session is open. */
    public static int phase = idlePhase;
    /** A session is being opened. */
    public static boolean waiting;
    /**
     * Set by the last session that connected; Node.send and new BaseTasks send through it.
     */
    public static Session current;

    public DataInputStream in;
    /**
     * Its length must be non-zero once encrypted is set, since both positions advance modulo it.
     */
    public byte[] key;
    public boolean encrypted;
    public boolean running;
    public boolean connected;
    public boolean ready;
    public long lastActivity;
    public int bytesReceived;
    final Dispatcher dispatcher = new Dispatcher(this);
    private final State state;
    private SocketConnection socket;
    DataOutputStream out;
    private int readPosition;
    private int writePosition;

    Session(State state) {
        this.state = state;
    }

    /** A thread that opens a session for state. */
    public static Thread attach(State state) {
        return new Thread(new Session(state));
    }

    /** Connects to the host and port that the settings server.host and server.port name. */
    public final void run() {
        // waiting and state.running mark the attempt as in progress until the end of run, whether
        // it succeeds or fails.
        waiting = true;
        state.running = true;
        try {
            socket = (SocketConnection) Connector.open("socket://" + System.getProperty("server.host", "localhost")
                    + ":" + System.getProperty("server.port", "7777"));
            in = socket.openDataInputStream();
            out = socket.openDataOutputStream();
            lastActivity = System.currentTimeMillis();
            running = connected = state.connected = true;
            // Published only after both streams are open.
            current = this;
            new Thread(new PacketReader(this)).start();
            new Thread(dispatcher).start();
            phase = 1;
            ready = true;
        } catch (IOException e) {
            // A failed open clears only state.connected; current, phase and ready keep their
            // earlier values.
            state.connected = false;
        }
        state.running = false;
        waiting = false;
    }

    /** Queues message for sending. */
    public final void run(Message message) {
        dispatcher.messages.addElement(message);
    }

    public static byte decrypt(Session s, byte b) {
        b ^= s.key[s.readPosition];
        s.readPosition = (s.readPosition + 1) % s.key.length;
        return b;
    }

    private static byte read(Session s) throws IOException {
        byte b = s.in.readByte();
        return s.encrypted ? decrypt(s, b) : b;
    }

    /** Reads a message whose length takes 4 bytes. */
    public static Message readFixedPacket(Session s, byte id) throws IOException {
        int length = 0;
        for (int i = 0; i < 4; i++) {
            // Big-endian: the bytes 0, 0, 1, 2 give length 258.
            length = length << 8 | read(s) & 0xff;
        }
        byte[] payload = new byte[length];
        for (int i = 0; i < length; i++) {
            payload[i] = read(s);
        }
        // Adds the payload plus 5 header bytes, 4 of which are the length.
        s.bytesReceived += length + 5;
        return new Message(id, payload);
    }

    public static void handlePacket(Message message) {
        handler.handle(message);
    }

    /** Writes message: id, 2-byte length, payload; encrypted once the key has come. */
    public static void dispatch(Session s, Message message) throws IOException {
        int length = message.payload.length;
        byte[] bytes = new byte[length + 3];
        bytes[0] = message.id;
        // The length is written as 2 big-endian bytes: 300 becomes 1, 44.
        bytes[1] = (byte) (length >> 8);
        bytes[2] = (byte) length;
        System.arraycopy(message.payload, 0, bytes, 3, length);
        // The whole frame is XORed, header included, continuing from the write position where the
        // last message stopped.
        for (int i = 0; s.encrypted && i < bytes.length; i++) {
            bytes[i] ^= s.key[s.writePosition];
            s.writePosition = (s.writePosition + 1) % s.key.length;
        }
        s.out.write(bytes);
        s.out.flush();
    }

    public static SocketConnection getSocket(Session s) {
        return s.socket;
    }

    public static void closeSocket(Session s) {
        // Setting phase back to idlePhase marks that no session is open.
        s.running = s.connected = s.ready = false;
        phase = idlePhase;
        try {
            s.socket.close();
        } catch (IOException e) {
        }
        // After this, getSocket returns null.
        s.socket = null;
    }
}

package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

/**
 * Stand-in for the game's server, which is not part of this program. It listens on this machine
 * at the port of the server.port setting, takes one client, sends it the key packet (-27)
 * unencrypted, then the messages it is given, encrypted with the chained key as PacketReader
 * decrypts them; it decrypts and keeps what the client sends.
 */
public final class GameServer implements Runnable {
    private final ServerSocket listener = new ServerSocket();
    private final Thread thread = new Thread(this);
    private final byte[] key;
    private byte[] chained;
    private int readPosition;
    private int writePosition;
    private Socket socket;
    private DataOutputStream out;
    /** The messages the client sent, decrypted. */
    public final Vector received = new Vector();

    public GameServer(byte[] key) throws IOException {
        this.key = key;
        listener.setReuseAddress(true);
        listener.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                Integer.parseInt(System.getProperty("server.port", "7777"))));
        thread.start();
    }

    public void run() {
        try {
            socket = listener.accept();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            synchronized (this) {
                out = new DataOutputStream(socket.getOutputStream());
                out.writeByte(-27);
                out.writeShort(key.length + 1);
                out.writeByte(key.length);
                out.write(key);
                out.flush();
                chained = (byte[]) key.clone();
                for (int i = 0; i < chained.length - 1; i++) {
                    chained[i + 1] ^= chained[i];
                }
                notifyAll();
            }
            while (true) {
                byte id = decrypt(in.readByte());
                byte[] payload = new byte[(decrypt(in.readByte()) & 0xff) << 8 | decrypt(in.readByte()) & 0xff];
                for (int i = 0; i < payload.length; i++) {
                    payload[i] = decrypt(in.readByte());
                }
                received.addElement(new Message(id, payload));
            }
        } catch (IOException e) {
            // the client or the test closed the connection
        }
    }

    private byte decrypt(byte b) {
        b ^= chained[readPosition];
        readPosition = (readPosition + 1) % chained.length;
        return b;
    }

    /** Sends a message once a client has the key; ids -39, -101, -93 and 76 take a 4-byte length. */
    public synchronized void send(byte id, byte[] payload) throws IOException, InterruptedException {
        while (chained == null) {
            wait();
        }
        boolean fixed = id == -39 || id == -101 || id == -93 || id == 76;
        byte[] bytes = new byte[payload.length + (fixed ? 5 : 3)];
        int length = payload.length;
        bytes[0] = id;
        for (int i = bytes.length - payload.length - 1; i > 0; i--, length >>= 8) {
            bytes[i] = (byte) length;
        }
        System.arraycopy(payload, 0, bytes, bytes.length - payload.length, payload.length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= chained[writePosition];
            writePosition = (writePosition + 1) % chained.length;
        }
        out.write(bytes);
        out.flush();
    }

    /** Whether a client has connected. */
    public boolean accepted() {
        return socket != null;
    }

    /** Closes the connection and the port, and waits till the port is free. */
    public void close() throws IOException, InterruptedException {
        listener.close();
        if (socket != null) {
            socket.close();
        }
        thread.join(1000);
    }
}

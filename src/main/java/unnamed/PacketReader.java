/*
 * Reads packets from a session's input stream on its own thread and passes each one to
 * Session.handlePacket until the session stops running or a read returns null. A key packet (id
 * -27) installs an XOR-chained key and turns on decryption for every later byte, including ids and
 * lengths. If the loop ends while the session is still running, the client is notified and the
 * socket is closed.
 */
package unnamed;

import java.io.EOFException;

public final class PacketReader
        implements Runnable {
    private Session session;

    PacketReader(Session session) {
        this.session = session;
    }

    public final void run() {
        try {
            Message packet;
            while (session.running
                    && (packet = readPacket())
                    != null) {
                // Errors while handling one packet are printed and the loop goes on to the next
                // packet.
                try {
                    if (packet.id == -27) {
                        // Key packet: store the key, chain it with XOR and turn on decryption
                        byte length = packet.data.readByte();
                        session.key = new byte[length];
                        for (int i = 0; i < length; i++) {
                            session.key[i] = packet.data.readByte();
                        }
                        // Each key byte is XORed with the already-chained byte before it, so key
                        // [1,2,3] becomes [1,3,0].
                        for (int i = 0; i < session.key.length - 1; i++) {
                            session.key[i + 1] ^= session.key[i];
                        }
                        session.encrypted = true;
                        // The key packet is used up here and never reaches handlePacket.
                        continue;
                    }
                    Session.handlePacket(packet);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
        // A drop more than 500 ms after lastActivity goes to onDisconnect, and an earlier one goes
        // to onQuickDisconnect.
        if (session.running) {
            if (Session.client != null) {
                if (System.currentTimeMillis()
                        - session.lastActivity
                        > 500L) {
                    Session.client.onDisconnect();
                } else {
                    Session.client.onQuickDisconnect();
                }
            }
            if (Session.getSocket(session)
                    != null) {
                Session.closeSocket(session);
            }
        }
    }

    private Message readPacket() {
        try {
            Session.packetCount++;
            byte id = session.in.readByte();
            if (session.encrypted) {
                id = Session.decrypt(session, id);
            }
            // These four ids have no length prefix and are read by readFixedPacket instead.
            if (id == -39 || id == -101 || id == -93 || id == 76) {
                return Session.readFixedPacket(session, id);
            }
            int length;
            if (session.encrypted) {
                byte readByte1 = session.in.readByte();
                byte readByte2 = session.in.readByte();
                // The two length bytes are decrypted in the order they arrive and joined high byte
                // first, so 0x01 then 0x2C gives 300.
                length = (Session.decrypt(session,
                        readByte1) & 0xff) << 8
                        | Session.decrypt(session,
                        readByte2) & 0xff;
            } else {
                length = session.in.readUnsignedShort();
            }
            byte[] buffer = new byte[length];
            int read = 0;
            int filled = 0;
            // At end of stream read returns -1 and the loop stops, so a short body throws
            // EOFException, which makes readPacket return null.
            while (read != -1 && filled < length) {
                if ((read = session.in.read(buffer,
                        filled, length - filled)) > 0) {
                    filled += read;
                }
            }
            if (filled < length) {
                throw new EOFException();
            }
            session.bytesReceived += filled
                    + 5;
            if (session.encrypted) {
                for (int k = 0; k < buffer.length; k++) {
                    buffer[k] = Session.decrypt(session,
                            buffer[k]);
                }
            }
            return new Message(id, buffer);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

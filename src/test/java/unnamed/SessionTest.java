/*
 * Exercises Session against a local GameServer on port 17777, which sends a key packet, then
 * encrypted messages, and records what the client sends. Each test gets a fresh server; afterwards
 * the server is closed and a new Handler installed, so a handler stopped in one test does not
 * carry into the next. connect() clears Session.current, attaches a new session and waits until it
 * has read the key and turned encryption on. Other tests cover the upgrade table loader, the ready
 * gate on sending, the sender's IOException path, the disconnect messages, the watchdog retry and
 * record store saving.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SessionTest {
    private GameServer server;

    @Before
    public void serve() throws Exception {
        Emulator.boot();
        // GameServer reads this property when it binds, so it has to be set before the server is
        // built.
        System.setProperty("server.port", "17777");
        server = new GameServer(new byte[] { 5, 9, 12 });
    }

    @After
    public void close() throws Exception {
        server.close();
        Session.handler = new Handler();
    }

    /** An upgrade table of one entry with two rows, then the version trailer. */
    private static byte[] table(int version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Byte 0 is the entry count; setting it to 2 in a later test makes the stream claim a
        // second entry it lacks.
        out.write(new byte[] { 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, -3, 4 });
        out.writeShort(500);
        out.write(new byte[] { 6, 7 });
        out.writeShort(800);
        out.writeShort(version);
        return bytes.toByteArray();
    }

    private static Session connect() throws InterruptedException {
        Session.current = null;
        Session.attach(new State()).start();
        assertTrue(Emulator.within(() -> Session.current != null && Session.current.encrypted));
        return Session.current;
    }

    @Test
    public void readsKeyAndEncryptedPacketsOfBothKinds() throws Exception {
        Session.phase = Session.idlePhase;
        Session.waiting = true;
        // In the idle phase with waiting set, isReady is expected to be false until a session has
        // connected.
        assertFalse("not ready while a session opens", Settings.isReady());
        Log.upgradeVersion = 0;
        Session session = connect();
        assertTrue(Settings.isReady());
        // The key the session holds is not the raw bytes the server sent; the test pins its exact
        // value.
        assertArrayEquals(new byte[] { 5, 12, 0 }, session.key);
        // Id −39 takes a 4-byte length; it is sent first so that the upgrade table after it is
        // read correctly only if both length forms parse.
        server.send((byte) -39, new byte[] { 1, 2, 3 });
        server.send(Handler.UPGRADE_TABLE, table(321));
        assertTrue(Emulator.within(() -> Log.upgradeVersion == 321));
        assertArrayEquals(new short[] { 4, 500, -3 }, UpgradeTable.entries[0].rows[0]);
        assertArrayEquals(new short[] { 7, 800, 6 }, UpgradeTable.entries[0].rows[1]);
    }

    @Test
    public void upgradeTableVersionNullAndTruncatedStreams() throws Exception {
        // Clears the code log so the expected bytes below count only this test's loads.
        Log.instance().codes.reset();
        UpgradeSaveEntry.load(new DataInputStream(new ByteArrayInputStream(table(7))), true);
        UpgradeSaveEntry.load(new DataInputStream(new ByteArrayInputStream(table(7))), true);
        UpgradeSaveEntry.load(null, true);
        byte[] truncated = table(8);
        truncated[0] = 2;
        // Loads 7, then 7 again, then a null stream, then a truncated stream; the truncated stream
        // still leaves two entries, and the version stays 7.
        UpgradeSaveEntry.load(new DataInputStream(new ByteArrayInputStream(truncated)), true);
        assertEquals(2, UpgradeTable.entries.length);
        assertEquals(7, Log.upgradeVersion);
        // The log fits the order: one VERSION_CHANGED for 0→7, nothing for the repeat, then 12 for
        // each of the null and truncated loads.
        assertArrayEquals(new byte[] { SaveFormat.VERSION_CHANGED, 12, 12 }, Log.instance().codes.toByteArray());
        UpgradeSaveEntry.load(new DataInputStream(new ByteArrayInputStream(table(9))), true);
        assertArrayEquals(new byte[] { SaveFormat.VERSION_CHANGED, 12, 12, SaveFormat.VERSION_CHANGED }, Log.instance().codes.toByteArray());
    }

    @Test
    public void queuedMessagesWaitUntilReady() throws Exception {
        Session session = connect();
        // While the session is not ready, sends are held; the sleep checks that none leak out
        // early.
        session.ready = false;
        new Node().send((byte) 3, (short) 10, (short) 20);
        new Task((short) 1, "t").run("hi", (byte) 1, (byte) 2);
        Thread.sleep(100);
        assertEquals(0, server.received.size());
        session.ready = true;
        assertTrue(Emulator.within(() -> server.received.size() == 2));
        Message first = (Message) server.received.elementAt(0);
        Message second = (Message) server.received.elementAt(1);
        assertEquals(3, first.id);
        // The two shorts are written big-endian; the task's message is the string bytes followed
        // by its two bytes.
        assertArrayEquals(new byte[] { 0, 10, 0, 20 }, first.payload);
        assertEquals(0, second.id);
        assertArrayEquals(new byte[] { 'h', 'i', 1, 2 }, second.payload);
    }

    @Test
    public void anIOExceptionEndsTheSender() throws Exception {
        Session session = new Session(new State());
        session.connected = session.ready = true;
        // Each write throws, so the first send fails at once.
        session.out = new DataOutputStream(new OutputStream() {
            public void write(int b) throws IOException {
                throw new IOException("closed");
            }
        });
        session.run(new Message((byte) 1, new byte[0]));
        session.run(new Message((byte) 2, new byte[0]));
        Thread sender = new Thread(session.dispatcher);
        sender.start();
        sender.join(1000);
        assertFalse(sender.isAlive());
        // The sender thread ends on the exception, leaving one of the two queued messages behind.
        assertEquals(1, session.dispatcher.messages.size());
    }

    @Test
    public void serverClosingRunsTheDisconnectRule() throws Exception {
        Session.client = new Controller();
        Session session = connect();
        // Closing right after the connection gives NOT_CONNECTED; after the 600 ms wait below, a
        // close gives DISCONNECTED instead.
        server.close();
        assertTrue(Emulator.within(() -> Session.getSocket(session) == null));
        assertEquals(Messages.NOT_CONNECTED, InfoPanel.instance.lines.lastElement());
        server = new GameServer(new byte[] { 1 });
        Session later = connect();
        Thread.sleep(600);
        server.close();
        assertTrue(Emulator.within(() -> Session.getSocket(later) == null));
        assertEquals(Messages.DISCONNECTED, InfoPanel.instance.lines.lastElement());
        assertFalse(Session.client.state.connected);
    }

    @Test
    public void watchdogRetriesOnlyAnAttemptStillRunning() throws Exception {
        Controller controller = new Controller();
        Session.active = false;
        Thread watchdog = new Thread(new DelayedTask(controller));
        watchdog.start();
        // Interrupting the delay makes the task check at once whether the attempt is still
        // running.
        watchdog.interrupt();
        watchdog.join();
        assertFalse(Session.active);
        // Not running: no retry, so the server sees no client.
        assertFalse(server.accepted());
        controller.state.running = true;
        watchdog = new Thread(new DelayedTask(controller));
        watchdog.start();
        watchdog.interrupt();
        watchdog.join();
        assertTrue(Session.active);
        assertTrue("a new attempt connected", Emulator.within(server::accepted));
        UpgradeTable.entries = null;
        Session.handlePacket(new Message(Handler.UPGRADE_TABLE, table(1)));
        // The retry also stops the old handler, so the upgrade table packet is ignored.
        assertNull("the handler stopped", UpgradeTable.entries);
    }

    @Test
    public void taskSavesItsValueInTheStore() throws Exception {
        Task task = new Task((short) 3, "save");
        task.store.value = "abc";
        // The value is saved as record 1 of store "task3".
        assertEquals(Tokens.next, task.run().token);
        RecordStore store = RecordStore.openRecordStore("task3", false);
        assertArrayEquals("abc".getBytes(), store.getRecord(1));
        store.closeRecordStore();
        task.store.value = new String(new char[6001]);
        // A 6001-character value makes run return null.
        assertNull(task.run());
    }
}

package unnamed;

public final class Controller {
    public final State state = Settings.state;

    /** Opens a session, with a watchdog for an attempt that hangs. */
    public final void connect() {
        Session.client = this;
        Session.attach(state).start();
        new Thread(new DelayedTask(this)).start();
    }

    public final void onDisconnect() {
        state.connected = false;
        InfoPanel.instance.addMessage("", "", Messages.DISCONNECTED, (byte) 0, false);
    }

    /** The server closed right after the connection opened. */
    public final void onQuickDisconnect() {
        state.connected = false;
        InfoPanel.instance.addMessage("", "", Messages.NOT_CONNECTED, (byte) 0, false);
    }
}

package unnamed;

/** Handles the messages that the server sends. */
public final class Handler {
    public static final byte UPGRADE_TABLE = 66;
    private boolean stopped;

    public final void handle(Message message) {
        if (!stopped && message.id == UPGRADE_TABLE) {
            UpgradeSaveEntry.load(message.data, true);
        }
    }

    /** Drops every message from now on. */
    public final void stop() {
        stopped = true;
    }
}

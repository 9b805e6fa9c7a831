package unnamed;

public final class State {
    /** A connect attempt is in progress. */
    public boolean running;
    /** The last attempt connected. */
    public boolean connected;
}

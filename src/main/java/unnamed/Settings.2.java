package unnamed;

public final class Settings {
    public static Config config;
    public static State state;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public static void cinitclone() {
        config = new Config();
        state = new State();
    }

    public static boolean isReady() {
        // Not ready only while the session is idle and waiting.
        if (Session.phase == Session.idlePhase && Session.waiting) return false;
        return true;
    }

    public static void clears() {
        // Call cinitclone to rebuild both before further use.
        config = null;
        state = null;
    }
}

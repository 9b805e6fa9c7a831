package unnamed;

public final class Time {
    /** The current time in milliseconds; the game loop keeps it current. */
    public static long milliTime;
}

package unnamed;

public final class Display {
    /** The screen width, in pixels. */
    public static int maxWidth;
}

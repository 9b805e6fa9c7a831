package unnamed;

public final class Camera {
    /** Screen pixels per grid cell. */
    public static int scale;
}

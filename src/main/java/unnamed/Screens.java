/*
 * Global slots for the current screen and for the list and detail screens.
 */
package unnamed;

public final class Screens {
    public static Screen current;
    public static Screen listScreen = new Screen(null, 0);
    public static Screen detailScreen;
}

/*
 * Holds one global status code, shared by every user of the class.
 */
package unnamed;

public final class Status {
    public static int code;
}

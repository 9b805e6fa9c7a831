/*
 * Token values; Store.run puts next in each Result.
 */
package unnamed;

public final class Tokens {
    public static final byte next = 1;
    public static final byte other = 2;
}

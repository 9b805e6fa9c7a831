/*
 * Named byte states 3, 4 and 5 for tokens.
 */
package unnamed;

public final class TokenState {
    public static final byte stateC = 3;
    public static final byte stateD = 4;
    public static final byte stateE = 5;
}

/*
 * Carries the token of a finished task, such as Tokens.next from Store.run.
 */
package unnamed;

public final class Result {
    public byte token;

    public final void setToken(byte token) {
        this.token = token;
    }
}

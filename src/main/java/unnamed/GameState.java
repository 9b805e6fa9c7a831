/*
 * The single shared holder of the id currently selected in the game.
 */
package unnamed;

public final class GameState {
    public static final GameState instance = new GameState();
    public int selectedId;
}

package unnamed;

/** An element of a Sprite. */
public final class Item {
}

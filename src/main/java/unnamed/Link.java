/*
 * Base of links, holding their raw data bytes.
 */
package unnamed;

public class Link {
    public byte[] data;
}

/*
 * Builds a Message whose payload is the text's bytes in the default encoding, followed by the two
 * given bytes.
 */
package unnamed;

/** A message of id carrying text and two bytes. */
public final class Request extends Message {
    public Request(int id, String text, byte first, byte second) {
        super((byte) id, pack(text.getBytes(), first, second));
    }

    private static byte[] pack(byte[] text, byte first, byte second) {
        // For example, "ab" with 7 and 9 gives 97, 98, 7, 9.
        byte[] payload = new byte[text.length + 2];
        System.arraycopy(text, 0, payload, 0, text.length);
        payload[text.length] = first;
        payload[text.length + 1] = second;
        return payload;
    }
}

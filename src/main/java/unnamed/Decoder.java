/*
 * Fills target regions from a buffer, or from a shared filler when no buffered data exists, and
 * turns single bytes into tokens whose state is set by the flags and stateA.
 */
package unnamed;

public final class Decoder extends BaseDecoder {
  public Decoder(short kind, short size, String name, String label, short[] table) {
    kindField = kind;
    sizeField = size;
    codeField = 105;
    nameField = name;
    labelField = label;
    nameCopy = name;
    tableField = table;
  }

  public final void fill(Target target, int x, int y, int width) {
    Buffer buffer = createBuffer();
    fillRange(target, x, y, width);
    // fillRange has already run, so the buffered copy or fallback adds to it.
    if (buffer != null && buffer.data != null) {
      fillFrom(target, buffer, x, y);
      return;
    }
    // No buffered data: fall back to the shared filler
    Filler.instance.fillDefault(Assets.tick % Filler.instance.period, x, y, 0, 3, target);
  }

  public final Token decodeByte(byte aByte) {
    Token token = new Token();
    // With byte 'r' and both flags zero, the token keeps its default state; nonzero flags override
    // stateA.
    if (aByte != 'r' || flagA != 0 || flagB != 0) {
      if (flagA != 0 || flagB != 0)
        token.setState(TokenState.stateE);
      else if (stateA == 4)
        token.setState(TokenState.stateC);
      else
        token.setState(TokenState.stateD);
    }
    return token;
  }
}

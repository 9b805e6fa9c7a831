package unnamed;

public final class Decoder extends BaseDecoder {
  public Decoder(short obj, short i, String wrd, String nm, short[] tab) {
    this.kindField = obj;
    this.sizeField = i;
    codeField = 105;
    nameField = wrd;
    labelField = nm;
    nameCopy = wrd;
    tableField = tab;
  }

  public final void fill(Target internal, int ioff, int length, int dstPositionOffset) {
    Buffer internalInner;
    internalInner = createBuffer();
    // Runs before the buffer check, so it applies on both the buffered and the fallback path.
    fillRange(internal, ioff, length, dstPositionOffset);
    if ((internalInner != null) && (internalInner.data != null)) {
      fillFrom(internal, internalInner, ioff, length);
      return;
    }
    // No buffered data: fall back to the shared filler
    Filler.instance.fillDefault(Assets.tick % Filler.instance.period, ioff, length, 0, 3, internal);
  }

  public final Token decodeByte(byte aByte) {
    Token tkn;
    tkn = new Token();
    // A plain 'r' byte with both flags zero returns the token without calling setState; a set flag
    // always wins over stateA.
    if ((!((aByte == 114 /* 'r' */)) || ((flagA != 0)) || ((flagB != 0)))) {
      if ((flagA != 0) || ((flagB != 0)))
        tkn.setState(TokenState.stateE);
      else if (stateA == 4)
        tkn.setState(TokenState.stateC);
      else
        tkn.setState(TokenState.stateD);
    }
    return tkn;
  }
}

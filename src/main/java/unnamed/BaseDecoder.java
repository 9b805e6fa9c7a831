package unnamed;

public abstract class BaseDecoder {
    public short kindField;
    public short sizeField;
    public int codeField;
    public String nameField;
    public String labelField;
    public String nameCopy;
    public short[] tableField;
    public int flagA;
    public int flagB;
    public int stateA;

    /** A buffer of the decoder's pool image, whose data is null until the image has loaded. */
    public final Buffer createBuffer() {
        Buffer buffer = new Buffer();
        buffer.data = ImagePool.fetch(kindField, ImagePool.source, ImagePool.LIMIT).image;
        return buffer;
    }

    public final void fillRange(Target target, int x, int y, int width) {
        Assets.fillRow(target.g, x, y, width);
    }

    public final void fillFrom(Target target, Buffer buffer, int x, int y) {
        target.g.drawImage(buffer.data, x, y, 3);
    }
}

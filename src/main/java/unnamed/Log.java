/*
 * A single shared log that records byte codes, such as SaveFormat's version-change code, in the
 * order they are written.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class Log {
    private static final Log log = new Log();
    public static short upgradeVersion;
    /** The codes written, in order. */
    public final ByteArrayOutputStream codes = new ByteArrayOutputStream();

    public static Log instance() {
        return log;
    }

    public final void write(byte code) {
        codes.write(code);
    }
}

package unnamed;

import javax.microedition.rms.RecordStoreException;

public final class SaveFormat {
    public static final byte VERSION_CHANGED = 13;

    /** Stores version under name, and logs VERSION_CHANGED when it differs from the one stored before. */
    public static void verify(short version, String name) throws RecordStoreException {
        byte[] bytes = { (byte) (version >> 8), (byte) version };
        byte[] last = Store.save(name, bytes);
        if (last == null || last[0] != bytes[0] || last[1] != bytes[1]) {
            Log.instance().write(VERSION_CHANGED);
        }
    }
}

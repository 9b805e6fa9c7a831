package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/** Values saved in the record store (MIDP RMS). */
public final class Store {
    public String value = "";

    /** Saves value under key; throws for a value longer than limit. */
    public final Result run(short key, String value, short limit) throws RecordStoreException {
        if (value.length() > limit) {
            throw new IllegalArgumentException("value longer than " + limit);
        }
        save("task" + key, value.getBytes());
        Result result = new Result();
        result.setToken(Tokens.next);
        return result;
    }

    /** Puts bytes in the record store name, and gives what it held before, or null. */
    static byte[] save(String name, byte[] bytes) throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(name, true);
        byte[] last = null;
        if (store.getNumRecords() == 0) {
            store.addRecord(bytes, 0, bytes.length);
        } else {
            last = store.getRecord(1);
            store.setRecord(1, bytes, 0, bytes.length);
        }
        store.closeRecordStore();
        return last;
    }
}

package unnamed;

import java.io.DataInputStream;

public final class UpgradeSaveEntry {

  public short[][] rows;

  /**
   * Rebuilds UpgradeTable.entries from the stream and closes it whether reading succeeds or fails;
   * a null stream only logs code 12 and leaves the table unchanged.
   */
  public static void load(DataInputStream dis, boolean verdata_invalid) {
    if (dis == null) {
      Log.instance().write((byte) 12);
      return;
    }
    try {
      // readByte is signed, so an entry count above 127 arrives negative; the array constructor
      // then throws and the catch below handles it.
      UpgradeTable.entries = new UpgradeSaveEntry[dis.readByte()];
      for (int i = 0; i < UpgradeTable.entries.length; i++) {
        UpgradeTable.entries[i] = new UpgradeSaveEntry();
        // per-entry header fields are read and discarded
        dis.readByte();
        dis.readShort();
        dis.readByte();
        dis.readInt();
        dis.readInt();
        dis.readShort();
        dis.readShort();
        UpgradeTable.entries[i].rows = new short[dis.readByte()][];
        for (int j = 0; j < UpgradeTable.entries[i].rows.length; j++) {
          // Each row is filled out of stream order: the first byte goes to slot 2, the second to
          // slot 0, then a short to slot 1.
          UpgradeTable.entries[i].rows[j] = new short[3];
          UpgradeTable.entries[i].rows[j][2] = dis.readByte();
          UpgradeTable.entries[i].rows[j][0] = dis.readByte();
          UpgradeTable.entries[i].rows[j][1] = dis.readShort();
        }
      }
      // The version short is present only when the caller says verdata is invalid.
      if (verdata_invalid) {
        Log.upgradeVersion = dis.readShort();
        SaveFormat.verify(Log.upgradeVersion, "VerdataUpgradeSave");
      }
      dis.close();
    } catch (Exception e) {
      // A short or damaged stream is reported as for a missing one, and closed.
      Log.instance().write((byte) 12);
      try {
        dis.close();
      } catch (Exception ex) {
      }
    }
  }
}

/*
 * Global array of upgrade save entries, null until assigned.
 */
package unnamed;

public final class UpgradeTable {
    public static UpgradeSaveEntry[] entries;
}

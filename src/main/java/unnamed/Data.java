/*
 * Holds a byte, three shorts and a string per instance, plus a shared label array filled at class
 * load.
 */
package unnamed;

public final class Data
{
	static {
		Static.regClass(44);
		cinitclone();
	}
	public byte byteValue;
	public short shortValue1;
	public short shortValue2;
	public short shortValue3;
	public String stringValue = "";
	public static String []labels;
	
    public static void cinitclone() {
    	labels = new String[] { "aa", "bb", "cc", "dd", "ee", "ff", "gg", "hh", "jj" };
    }
	public Data(byte byteValue) {
		this.byteValue = byteValue;
	}
	/**
	 * Afterwards labels stays null until cinitclone runs again.
	 */
	public static void clears() {
		labels = null;
	}
}

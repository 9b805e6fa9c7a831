/*
 * Holds shared static Config and State, built at class load by cinitclone and nulled by clears,
 * plus per-instance integer fields that advance moves by step and base.
 */
package unnamed;

public final class Settings 
    extends SettingsBase 
{
    public static Config config;
    public static State state;

    static {
        // Runs on first use of the class, before cinitclone fills config and state.
        Static.regClass(1);
        cinitclone();
    }

    public static void cinitclone() {
        config = new Config();
        state = new State();
    }

    public static boolean isReady() {
        // Not ready only when the idle phase and waiting coincide.
        if (Session.phase == Session.idlePhase && Session.waiting) return false;
        return true;
    }

    public static void clears() {
        // Both stay null until cinitclone runs again.
        config = null;
        state = null;
    }

    /*
     * == Variables ==
     */
    public int mode;
    
    public int flags;
    
    public int count;
    
    public String[] names;
    
    /*
     * == Functions ==
     */
    public void adjust(int li)
    {
    }

	public int left;
	public int right;
	public int total;
	public int sum;
	public int index = 0;
	public int limit;
	public int step;
	public int base;
	public int scale;
	public int offset;
	public int mask;
	public int shift;
	public int bias;
	public int gain;
	public int delta;
	public int width;
	public int height;
	public int depth;
	public int phase;
	public int ratio;
	public String label;
	public boolean flagA = false;
	public boolean flagB = false;
	public Handler helper;
	public Context other;
	public Settings(){}
	
	/**
	 * Fields other than left and right keep defaults such as zero or null.
	 */
	public Settings(int leftValue, int rightValue){
		left=leftValue;
		right=rightValue;
	}
	
	// Counts one step and shifts left by step and right by base.
	public final void advance(){
		gain++;
		left+=step;
		right+=base;
	}
}

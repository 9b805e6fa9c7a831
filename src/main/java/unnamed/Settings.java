package unnamed;

public final class Settings {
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
	 * Sets only left and right; every other field keeps zero, false or null until assigned.
	 */
	public Settings(int leftValue, int rightValue){
		left=leftValue;
		right=rightValue;
	}
	
	// Counts one step and shifts left by step and right by base.
	public final void advance(){
		// These int sums wrap silently on overflow.
		gain++;
		left+=step;
		right+=base;
	}
}

/*
 * Plain mutable holder of public fields: a count, a handle starting at -1, an optional Buffer
 * array sized by a type code, a short and byte pair, three ints set together by setInts, and three
 * int arrays.
 */
package unnamed;

public final class ArrayHolder {
	public int count;
	public long handle = -1;
	public Buffer[] buffers;

	public ArrayHolder() {
	}

	// the number of buffers depends on the type code; unknown codes leave buffers null
	public ArrayHolder(int type) {
		// Each test is separate, so at most one array is made; type 3, for example, gives 24 slots
		// that are all null.
		if (type==0)
			buffers = new Buffer[5];
		if (type==2)
			buffers = new Buffer[15];
		if (type==1)
			buffers = new Buffer[20];
		if (type==4)
			buffers = new Buffer[2];
		if (type==5)
			buffers = new Buffer[2];
		if (type==3)
			buffers = new Buffer[24];
	}

    public ArrayHolder(short shortValue, byte byteValue) {
        this.shortValue = shortValue;
        this.byteValue = byteValue;
    }

    public short shortValue;

    public byte byteValue;

    public int firstInt;

    public final void setInts(int firstInt, int secondInt, int thirdInt) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    public int secondInt;

    public int thirdInt;

    /**
     * Each array starts with length zero instead of null until it is reassigned.
     */
    public int[] firstArray = new int[0];

    public int[] secondArray = new int[0];

    public int[] thirdArray = new int[0];
}

package unnamed;

public final class ArrayHolder {

    /**
     * Ints stay zero until setInts.
     */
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
     * Arrays start empty, not null, so length reads need no null check.
     */
    public int[] firstArray = new int[0];

    public int[] secondArray = new int[0];

    public int[] thirdArray = new int[0];
}

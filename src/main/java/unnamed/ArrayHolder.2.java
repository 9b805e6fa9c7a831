package unnamed;

public final class ArrayHolder {
	public int count;
	public long handle = -1;
	public Buffer[] buffers;

	/**
	 * Leaves buffers null and handle at -1, as an unknown type code does.
	 */
	public ArrayHolder() {
	}

	// the number of buffers depends on the type code; unknown codes leave buffers null
	public ArrayHolder(int type) {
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
}

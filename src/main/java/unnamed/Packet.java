/*
 * Holds a text label and byte array, stored exactly as passed.
 */
package unnamed;

public final class Packet {
	public String label;
	public byte[] data;
	public Packet(String text, byte[] bytes){
		label=text;
		data=bytes;
	}
}

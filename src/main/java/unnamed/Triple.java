/*
 * Holds three public ints; the constructor takes them in the order third, first, second.
 */
package unnamed;

public final class Triple {
    public int first;

    public int second;

    public int third;

    public Triple(int third, int first, int second) {
        this.third = third;
        this.first = first;
        this.second = second;
    }
}

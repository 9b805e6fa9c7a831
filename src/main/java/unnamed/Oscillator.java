/*
 * Scrolls an offset back and forth for a label wider than limit; prepare must run first to measure
 * the label and set the range, then each advance call moves index by step.
 */
package unnamed;

public final class Oscillator {
    private boolean inverted = false;
    public int index = 0;
    public int counter = 0;
    public boolean ready = false;
    public int limit;
    public int threshold = 0;
    public int step = 2;

    public Oscillator(int limit) {
        this.limit = limit;
    }

    public final void prepare(String label, StringMeasurer measurer) {
        // Measure the label
        int width = measurer.measure(label);

        // Prepare
        counter = 0;
        index = 0;
        inverted = false;
        // Only labels wider than limit move, and the threshold lets the offset run 20 past the
        // overflow.
        if (width > limit) {
            ready = true;
            // For example, a measured width of 150 with a limit of 100 gives a threshold of 70.
            threshold = width - limit + 20;
        } else {
            ready = false;
        }
    }

    public final void advance() {
        if (ready) {
            // Advance after a short delay
            ++counter;
            // The first ten calls after prepare only count, so movement starts on the eleventh.
            if (counter > 10) {
                if (!inverted) {
                    index += step;
                } else {
                    index -= step;
                }
            }

            // Reverse
            if (index > threshold || index < -10) {
                // The flip happens after index has already crossed a bound, so the next call steps
                // it back inside.
                inverted = !inverted;
            }
        } else {
            index = 0;
            counter = 0;
        }
    }
}

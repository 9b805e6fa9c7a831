/*
 * Moves counter through a negative dip: from rest, a random trigger starts it falling by an offset
 * that grows each step.
 */
package unnamed;

public final class Stepper {
    public int counter;

    private int offset;

    private boolean active = false;

    public final void step() {
        if (counter == 0) {
            // occasionally start a new run with a negative offset
            if (MathUtil.random(50) == 0) {
                offset = - MathUtil.randomRange(2, 4);
                active = true;
            }
        } else if (counter > 0) {
            // Once the dip climbs above zero, everything resets to rest.
            active = false;
            offset = 0;
            counter = 0;
        }
        if (active || counter != 0) counter += offset;
        ++offset;
    }
}

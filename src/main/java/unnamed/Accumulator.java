package unnamed;

public final class Accumulator {
    public int x1, y1, x2, y2;
    private int dx, dy;
    public int steps, theta;
    public boolean enabled = false;

    public final void
     assign(final int x1, final int y1, final int x2, final int y2,
            final int dx, final int dy,
            final boolean enabled)
    {
        // steps is not reset here, so step counts carry across assigns.
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.dx = dx;
        this.dy = dy;
        this.enabled = enabled;
    }

    // Shifts x1/x2 by dx and y1/y2 by dy, then counts the step.
    public final void advance() {
        // The gaps x2 minus x1 and y2 minus y1 never change here; int sums wrap
        // silently on overflow.
        x1 += dx;
        x2 += dx;
        y1 += dy;
        y2 += dy;
        steps += 1;
    }
}

package unnamed;

public final class Accumulator {
    public int alpha, beta, gamma, delta;
    private int epsilon, zeta;
    public int eta, theta;
    public boolean flag = false;

    public final void
     assign(final int a1, final int b1, final int c1, final int d1,
            final int e1, final int f1,
            final boolean enabled)
    {
        // eta is not reset here, so step counts carry across assigns.
        alpha   = a1;
        beta    = b1;
        gamma   = c1;
        delta   = d1;
        epsilon = e1;
        zeta    = f1;
        flag    = enabled;
    }

    // Shifts alpha/gamma by epsilon and beta/delta by zeta, then counts the step in eta.
    public final void advance() {
        // The gaps gamma minus alpha and delta minus beta never change here; int sums wrap
        // silently on overflow.
        alpha += epsilon;
        gamma += epsilon;
        beta  += zeta;
        delta += zeta;
        eta   += 1;
    }
}

package unnamed;

import java.util.Random;

public final class MathUtil {
    private static final Random random = new Random();

    /** 0 to n - 1. */
    public static int random(int n) {
        return random.nextInt(n);
    }

    /** a to b, both included. */
    public static int randomRange(int a, int b) {
        return a + random.nextInt(b - a + 1);
    }
}

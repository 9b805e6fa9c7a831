package unnamed;

import com.silvershield.onepiece.GameMidlet;

public final class Expiry
{

    static 
    {
        Static.regClass(4);
        cinitclone();
    }

    
    public static void cinitclone()
    {
        expiry = 1665288907L;
    }

    // Calls the midlet's expiry handler once the stored time (epoch seconds) has been reached
    public static void check()
    {
        if(expiry - (System.currentTimeMillis() / 1000L) <= 0L)
            GameMidlet.onExpired();
    }

    public static void clears()
    {
        // After this, check always calls onExpired, since zero minus the current time is never
        // positive.
        expiry = 0L;
    }

    private static long expiry;
}

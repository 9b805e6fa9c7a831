/*
 * Holds a two-row table of names, filled by cinitclone when the class loads and dropped by clears,
 * and hands show calls to Renderer.
 */
package unnamed;

public final class StringTable
{
    
    public static String[][] table;

    static
    {
        Static.regClass(8);
        cinitclone();
    }

    
    public static void cinitclone()
    {
        table = (new String[][] {
            new String[] {
                "Merry", "Sunny", "Red Force", "World"
            }, new String[] {
                "Global"
            }
        });
    }

    public static void show(Screen context)
    {
        Renderer.show(context);
    }

    public static void clears()
    {
        // Any read of table before cinitclone runs again will see null.
        table = null;
    }

}

package unnamed;

/**
 * All fields stay zero or null until a caller sets them.
 */
public class Settings 
    extends SettingsBase 
{
    /*
     * == Variables ==
     */
    public int mode;
    
    public int flags;
    
    public int limit;
    
    public int count;
    
    public int index;
    
    public String[] names;
    
    /*
     * == Functions ==
     */
    public void adjust(int li)
    {
    }
}

/*
 * Holds a short position, a label and an item array in public fields that the constructor fills
 * and any caller may later change.
 */
package unnamed;

public final class Sprite 
{
    /*
     * == Variables ==
     */
    public short x;
    
    public short y;
    
    public String label;
    
    public Item[] items;


    /*
     * == Functions ==
     */
    public Sprite(
            short xx,
            short yy,
            String l,
            Item[] list
    ) 
    {
        
        x = xx;
        
        y = yy;
        
        label = l;
        
        // Keeps the caller's array reference rather than a copy, so later edits to that array show
        // through items.
        items = list;
    }
}

package unnamed;

public final class Tile 
{
    /*
     * == Variables ==
     */
    static int[][] grid;
    
    public short x;
    
    public short y;
    
    public short width;
    
    public short height;

    
    /*
     * == Functions ==
     */
    static
    {
        Static.regClass(80);
        
        cinitclone();
    }

    public Tile(int xx, int yy, int w, int h) 
    {
        
        // Casts keep only the low 16 bits, so 40000 becomes -25536.
        x = (short)xx;
        
        y = (short)yy;
        
        width = (short)w;
        
        height = (short)h;
    }

    public Tile() 
    {
    }

    /**
     * id only selects the pooled image, and it is cast to short first.
     */
    public static void place(
            Renderer renderer, 
            int id, 
            int xDest,
            int yDest, 
            int transform, 
            int anchor
    ) 
    {
        
        // Draws the looked-up entry only when its image is present
        ImageEntry entry = ImagePool.fetch( (short)id, ImagePool.source, ImagePool.LIMIT );
        if ( entry.image != null )
        {
            
            renderer.drawRegion( entry.image, 0, 0, entry.width, entry.height, transform, xDest, yDest, anchor );
        }
    }



    public static void clears() 
    {
        
        // Code that reads grid after this call must expect null.
        grid = null;
    }

    public static void cinitclone()
    {
    }

}

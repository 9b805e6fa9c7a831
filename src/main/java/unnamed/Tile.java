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
     * fx only selects the pooled image, and it is cast to short first.
     */
    public static void place(
            Renderer t, 
            int fx, 
            int fy,
            int fw, 
            int fh, 
            int s
    ) 
    {
        
        ImageEntry h;
        
        // Draws the looked-up entry only when its image is present
        if ( (h = ImagePool.fetch( (short)fx, ImagePool.source, (short)10000) ).image != null )
        {
            
            t.drawRegion( h.image, 0, 0, h.width, h.height, fh, fy, fw, s );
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

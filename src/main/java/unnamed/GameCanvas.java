package unnamed;

import javax.microedition.lcdui.Canvas;

public abstract class GameCanvas extends Canvas implements Runnable
{
  public static int currentSeconds()
  {
    // return the system time in seconds
    return (int)(System.currentTimeMillis()/1000L);
  }

  public void run() {
    LoopSetup.prepare();
    running = true;
    
    // The loop ends only once running is false, which clears() sets; the current frame still
    // finishes first.
    while (running)
    {
      long start = System.currentTimeMillis ();

      update();
      repaint();
      serviceRepaints();
  
      // time spent on this frame
      long elapsed = System.currentTimeMillis () - start;
            
      // try to give at least SpeedMod.delay ms (the td command's value) between frames
      try
      {
        // Sleeps the rest of the frame budget, so a 15 ms frame under a 40 ms delay sleeps 25 ms.
        if (elapsed < SpeedMod.delay)
        {
          Thread.sleep (SpeedMod.delay - elapsed);
        }
        else
        {
          // give time for the system to breathe
          Thread.sleep (1);
        }
      }
      catch (InterruptedException e)
      {
        // ignore the interrupted exception
      }
    }
  }
  
  /** Method to override for when the screen is dragged (mouse/pen) 
   * @param x the x coord of the event
   * @param y the y coord of the event
   * */
  abstract protected void dragged( int x, int y );
  
  /** Method to override for when the screen is pressed (mouse/pen) 
   * @param x the x coord of the event
   * @param y the y coord of the event
   * */
  abstract protected void pressed( int x, int y );
  
  /** Method to override for when the screen is no longer pressed (mouse/pen) 
   * @param x the x coord of the event
   * @param y the y coord of the event
   * */
  abstract protected void released( int x, int y );
  
  /** Method called each frame to allow you to modify state */
  abstract protected void update();
  
  /**
   * Handlers receive cell coordinates; integer division truncates, so Camera.scale must never be
   * zero.
   */
  protected final void pointerDragged( final int ex, final int ey ) { dragged( ex / Camera.scale, ey / Camera.scale ); }
  
  protected final void pointerPressed( final int ex, final int ey ) { pressed( ex / Camera.scale, ey / Camera.scale );}

  protected final void pointerReleased( final int ex, final int ey ) { released( ex / Camera.scale, ey / Camera.scale ); }

  public static int cols, rows, midCol, midRow; private static boolean running;
  
  public static void cinitclone(){
	  
  }
  /**
   * Resets every static to zero and stops a running loop.
   */
  public static void clears(){
	  GameCanvas.cols = 0;
      GameCanvas.rows = 0;
      GameCanvas.midCol = 0; 
      GameCanvas.midRow = 0; 
      GameCanvas.running = false;
  }
  
  static{
	  Static.regClass(79);
      GameCanvas.cinitclone();
  }
  /** Constructor for the game canvas
   * Switches to full screen and computes the grid size and its centre
   * */
  public GameCanvas() {
    setFullScreenMode( true );
    int width = getWidth();
    int height = getHeight();
    // Scale is fixed at 1 before the grid is sized, so cols equals width here.
    Camera.scale = 1;
    // round up to whole cells
    GameCanvas.cols  = (width + Camera.scale - 1) / Camera.scale; 
    GameCanvas.rows = (height + Camera.scale - 1) / Camera.scale;
    GameCanvas.midCol = cols/2;
    GameCanvas.midRow  = rows/2;
  }
}

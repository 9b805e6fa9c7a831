package unnamed;

public final class DelayedTask implements Runnable
{
    private Controller controller;

    DelayedTask(Controller name)
    {
        controller = name;
    }

    public final void run()
    {
        try
        {
            // Waits 0x4e20 ms, which is 20 seconds; an interrupt cuts the wait short, but the
            // check below still runs.
            Thread.sleep(0x4e20L);
        }
        catch(InterruptedException ex) { }
        if(controller.state.running)
        {
            try
            {
                Session.attach(controller.state).start();
            }
            catch(Exception _ex){ }
            Session.active = true;
            controller.state.running = false;
            controller.state.connected = false;
            Session.handler.stop();
        }
    }
}

/*
 * Waits once, then, if the controller's state is still flagged running, starts a session attached
 * to that state and shuts the state down by clearing its flags and stopping the shared handler.
 */
package unnamed;

public final class DelayedTask implements Runnable
{
    private Controller controller;

    DelayedTask(Controller controller)
    {
        this.controller = controller;
    }

    public final void run()
    {
        try
        {
            // Waits 20 seconds; an interrupt cuts the wait short, but the
            // check below still runs.
            Thread.sleep(20000L);
        }
        catch(InterruptedException ex) { }
        if(controller.state.running)
        {
            try
            {
                Session.attach(controller.state).start();
            }
            catch(Exception e){ }
            // Reached even if start throws, since that exception is swallowed.
            Session.active = true;
            controller.state.running = false;
            controller.state.connected = false;
            Session.handler.stop();
        }
    }
}

/*
 * Polls the session every 10 ms while it stays connected, and once it is ready hands each message
 * queued in the public vector to Session.dispatch, oldest first.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

public final class Dispatcher implements Runnable
{
    public final Vector messages;
    private Session session;

    public Dispatcher(Session session)
    {
        this.session = session;
        messages = new Vector();
    }

    public final void run()
    {
        try
        {
            while(session.connected)
            {
                if (session.ready) {
                    // drain queued messages in arrival order
                    while(messages.size() > 0) {
                        // The head is read before it is removed, so the element taken is the one
                        // dispatched.
                        Message message = (Message) messages.elementAt(0);
                        messages.removeElementAt(0);
                        Session.dispatch(session, message);
                    }
                }

                try
                {
                    Thread.sleep(10L);
                }
                catch(InterruptedException ex) { }
            }
        }
        catch(IOException ex)
        {
            // An IOException from dispatch ends the whole loop, leaving any remaining queued
            // messages undispatched.
            ex.printStackTrace();
        }
    }
}

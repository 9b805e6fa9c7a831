/*
 * Base of menu task rows. The constructor fills in mode, key, offset, label and level, and each
 * task gets its own Store and the session that was current when it was built. Subclasses give
 * run() its Result. A row is painted in two calls: the background bar, then the label in white at
 * its top-left.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/** A task row of a menu. */
public abstract class BaseTask {
    public byte mode;
    public byte level;
    public short key;
    public short offset;
    public String label;
    /** The session that sends the task's requests. */
    public Session delegate = Session.current;
    public Store store = new Store();

    public BaseTask(byte mode, short key, short offset, String label, byte level) {
        this.mode = mode;
        this.key = key;
        this.offset = offset;
        this.label = label;
        this.level = level;
    }

    /** Paints the row. */
    public void run(Payload payload, int x, int y, int width) {
        Assets.fillRow(payload.g, x, y, width);
    }

    public final void execute(Payload payload, int x, int y) {
        payload.g.setColor(0xFFFFFF);
        payload.g.drawString(label, x, y, Graphics.TOP | Graphics.LEFT);
    }

    public abstract Result run();
}

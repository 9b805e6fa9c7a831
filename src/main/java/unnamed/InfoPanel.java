/*
 * Collects chat and info lines: addMessage appends one line, with the sender and a space in front
 * when a sender is given.
 */
package unnamed;

import java.util.Vector;

/** The chat and info lines. */
public final class InfoPanel {
    public static final InfoPanel instance = new InfoPanel();
    /** Oldest first. */
    public final Vector lines = new Vector();

    public final void addMessage(String from, String to, String text, byte type, boolean flag) {
        lines.addElement(from.length() > 0 ? from + " " + text : text);
    }
}

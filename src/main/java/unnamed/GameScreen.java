package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** The game screen: the mod's chat lines and speed, and a tap to chat. */
public final class GameScreen extends GameCanvas {
    public static GameScreen current;
    /** The speed the td command set, as the mod shows it. */
    public String speedText = "";
    private final MenuHandler menu = new MenuHandler();

    public GameScreen() {
        current = this;
        Display.maxWidth = getWidth();
    }

    protected void update() {
        if (++Assets.tick == 1) {
            SpeedMod.showMenu();
        }
        Time.milliTime = System.currentTimeMillis();
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xFFFFFF);
        int lineHeight = g.getFont().getHeight();
        Vector lines = InfoPanel.instance.lines;
        int shown = Math.min(lines.size(), getHeight() / lineHeight - 1);
        for (int i = 0; i < shown; i++) {
            g.drawString((String) lines.elementAt(lines.size() - shown + i), 0, i * lineHeight, Graphics.TOP | Graphics.LEFT);
        }
        g.drawString(speedText, 0, getHeight(), Graphics.BOTTOM | Graphics.LEFT);
    }

    protected void pressed(int x, int y) {
        TextEntry.active = true;
        menu.showInput();
    }

    // This screen has no use for drags or releases.
    protected void dragged(int x, int y) {
    }

    protected void released(int x, int y) {
    }
}

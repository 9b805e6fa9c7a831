package unnamed;

/** The chat line being typed. */
public final class TextEntry {
    public static boolean active;
    private static final TextEntry instance = new TextEntry();
    /** Holds the text typed. */
    public final Token target = new Token();

    public static TextEntry getInstance() {
        return instance;
    }

    /** Submits the line: a speed command, or else chat. */
    public final void confirm() {
        SpeedMod.applySpeedCommand(target.text);
        if (SpeedMod.notSpeedCmd) {
            InfoPanel.instance.addMessage("", "", target.text, (byte) 0, false);
        }
        target.text = "";
    }
}

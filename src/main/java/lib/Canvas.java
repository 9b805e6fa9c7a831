package lib;

/** The game's canvas base: everything GameCanvas calls comes from the MIDP Canvas. */
public abstract class Canvas extends javax.microedition.lcdui.Canvas {
}

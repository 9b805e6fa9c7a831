/*
 * Starts the game: startApp runs the expiry check and, unless that ended the MIDlet, shows a new
 * GameScreen, runs it on its own thread and opens the server connection through a Controller.
 */
package com.silvershield.onepiece;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.Controller;
import unnamed.Expiry;
import unnamed.GameCanvas;
import unnamed.GameScreen;

public final class GameMidlet extends MIDlet {
    public static GameMidlet instance;
    public static Displayable canvas;
    private static boolean expired;

    protected void startApp() {
        // Set before the check, since onExpired ends the MIDlet through instance.
        instance = this;
        Expiry.check();
        if (expired) {
            return;
        }
        GameScreen screen = new GameScreen();
        canvas = screen;
        Display.getDisplay(this).setCurrent(screen);
        new Thread(screen).start();
        new Controller().connect();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        GameCanvas.clears();
    }

    /** The stored expiry date has passed: the MIDlet ends. */
    public static void onExpired() {
        expired = true;
        instance.notifyDestroyed();
    }
}

/*
 * Game screen whose state lives largely in static flags, with a task scheduled every 100 ms on its
 * own timer; paint shows a countdown, Ready, Play, Game over, or the full-screen ad.
 */
package MelnoVio;

import java.util.Timer;
import javax.microedition.lcdui.*;

final class GameCanvas extends Canvas
{
    static final int Gscreen = 0, FsaScreen = 1, RScreen = 2;
    static int CurrentScreen;
    static boolean beginGame, adds, ready, countingDown;

    ApplicationMidlet appMidlet;
    Sounds sounds = new Sounds();
    boolean gameOver;
    boolean SoundState = true;
    int counter;
    private Timer timer = new Timer();

    GameCanvas(ApplicationMidlet appMidlet)
    {
        this.appMidlet = appMidlet;
        CurrentScreen = Gscreen;
        countingDown = true;
        // The flags are static, so each new game must clear what the last one left.
        ready = beginGame = adds = false;
        timer.schedule(new GameTimerTask(this), 0, 100);
    }

    protected void paint(Graphics g)
    {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (CurrentScreen == FsaScreen)
        {
            g.drawImage(FullScreenAd.adImg, 0, 0, 0);
            return;
        }
        g.setColor(0xFFFFFF);
        // Before ready, shows 3 minus counter: counter 1 draws 2.
        g.drawString(gameOver ? "Game over" : beginGame ? "Play" : ready ? "Ready" : "" + (3 - counter), getWidth() / 2, getHeight() / 2, Graphics.BASELINE | Graphics.HCENTER);
    }

    protected void keyPressed(int keyCode)
    {
        // The first key during play ends the game.
        if (beginGame && !gameOver)
        {
            gameOver = true;
        }
        else if (CurrentScreen != Gscreen)
        {
            // Cancelling stops this canvas's scheduled task before the menu takes over.
            timer.cancel();
            sounds.stopMusic();
            appMidlet.startApp();
        }
    }
}

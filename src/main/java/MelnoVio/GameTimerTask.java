/*
 * Advances the game screen's phases on each timer tick and repaints the canvas on every tick. The
 * phases live in static GameCanvas flags. While countingDown, counter steps every 15 ticks. When
 * counter reaches 2, ready is set. After 25 ready ticks, play begins and music may start. After
 * game over, 20 ticks pass before the screen changes.
 */
package MelnoVio;

import java.util.TimerTask;

final class GameTimerTask extends TimerTask
{
    private GameCanvas canvas;
    
    private int tickCount = 0;
    private int gameOverTicks = 0;

    public GameTimerTask(GameCanvas canvas)
    {
        this.canvas = canvas;
    }

    public final void run()
    {
        if (GameCanvas.beginGame && GameCanvas.adds && !canvas.gameOver && GameCanvas.CurrentScreen == GameCanvas.Gscreen)
        {
            // game is running: only repaint below
        }
        else
        {
            if (canvas.gameOver)
            {
                gameOverTicks += 1;
                // The counter resets right after, so each later game over waits its own 20 ticks.
                if (gameOverTicks == 20 )
                {
                    // The full-screen ad screen is shown only when an ad image has been loaded;
                    // otherwise RScreen is used.
                    if (FullScreenAd.adImg != null)
                    {
                        GameCanvas.CurrentScreen = GameCanvas.FsaScreen;
                    }
                    else
                    {
                        GameCanvas.CurrentScreen = GameCanvas.RScreen;
                        
                    }
                    gameOverTicks = 0;
                    canvas.appMidlet.checkRateMe();
                }
            }
            else
            {
                if (GameCanvas.ready && GameCanvas.CurrentScreen == GameCanvas.Gscreen)
                {
                    tickCount++;
                    if (tickCount == 25)
                    {
                        GameCanvas.ready = false;
                        GameCanvas.beginGame = true;
                        GameCanvas.adds = true;
                        // The Sound setting is compared as the string "true", and the canvas sound
                        // switch must also be on.
                        if (ApplicationMidlet.Sound.equals("true") && canvas.SoundState)
                        {
                            canvas.sounds.playMusic();
                        
                        }
                    }
                }
                else
                {
                    if (GameCanvas.countingDown && GameCanvas.CurrentScreen == GameCanvas.Gscreen)
                    {
                        tickCount++;
                        if (tickCount == 15)
                        {
                            // Resetting here also means the ready phase counts its 25 ticks from
                            // zero.
                            tickCount = 0;
                            if (canvas.counter >= 2)
                            {
                                canvas.counter = 0;
                                GameCanvas.ready = true;
                                GameCanvas.countingDown = false;
                            }
                            // This runs even after the reset, so counter ends at 1. Starting from
                            // 0, ready comes on the third 15-tick step, 45 ticks in.
                            canvas.counter += 1;
                        }
                    }
                }
            }
        }
        canvas.repaint();
    }
}

/*
 * Builds the menu once, reading the ad base address from the application properties and starting
 * the full-screen ad fetch, then switches the display between the menu and a fresh game canvas.
 */
package MelnoVio;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet
{
    static String Sound = "true";
    static String adURL;

    MenuCanvas menuCanvas;
    private int rateMeCount;

    protected void startApp()
    {
        // Guarded because the game calls startApp again to return to the menu.
        if (menuCanvas == null)
        {
            adURL = getAppProperty("Ad-URL");
            menuCanvas = new MenuCanvas(this);
            new FullScreenAd();
        }
        Display.getDisplay(this).setCurrent(menuCanvas);
    }

    void startGame()
    {
        Display.getDisplay(this).setCurrent(new GameCanvas(this));
    }

    void checkRateMe()
    {
        // Pre-increment, so calls 5, 10 and 15 show the alert.
        if (++rateMeCount % 5 == 0)
        {
            Display display = Display.getDisplay(this);
            Alert alert = new Alert("Rate me", "Please rate MelnoVio!", null, null);
            alert.setTimeout(3000);
            // After the 3-second timeout the display reverts to whatever screen was current.
            display.setCurrent(alert, display.getCurrent());
        }
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean unconditional)
    {
    }
}

/*
 * Menu screen with a bundled image and two downloadable ad slots; up and down open the matching ad
 * link through the platform, and any other key starts a game.
 */
package MelnoVio;

import java.util.Timer;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.*;

final class MenuCanvas extends Canvas
{
    static Image adImg, adImg1;
    static String adLink, adLink1;

    Image adImage;
    private ApplicationMidlet appMidlet;

    MenuCanvas(ApplicationMidlet appMidlet)
    {
        this.appMidlet = appMidlet;
        try
        {
            // A missing resource leaves adImage null and the menu still opens.
            adImage = Image.createImage("/adImage.png");
        }
        catch (Exception e){}
        // Each menu gets its own timer running the task every 100 ms.
        new Timer().schedule(new MenuTimerTask(this), 0, 100);
    }

    protected void paint(Graphics g)
    {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        // Both slots are drawn only when the second image is set, the second anchored to the
        // bottom edge.
        if (adImg1 != null)
        {
            g.drawImage(adImg, 0, 0, 0);
            g.drawImage(adImg1, 0, getHeight(), Graphics.BOTTOM | Graphics.LEFT);
        }
        g.setColor(0);
        g.drawString("Press 5 to play", getWidth() / 2, getHeight() / 2, Graphics.BASELINE | Graphics.HCENTER);
    }

    void getAd()
    {
        try
        {
            // A failed fetch aborts the rest and is swallowed, so later fields keep their previous
            // values; each link is set only after its image arrives.
            adImg = FullScreenAd.fetch("menu0.png");
            adLink = ApplicationMidlet.adURL + "menu0";
            adImg1 = FullScreenAd.fetch("menu1.png");
            adLink1 = ApplicationMidlet.adURL + "menu1";
        }
        catch (Exception e){}
    }

    protected void keyPressed(int keyCode)
    {
        int action = getGameAction(keyCode);
        try
        {
            if (action == UP || action == DOWN)
            {
                // Up selects the top slot's link, down the bottom one.
                appMidlet.platformRequest(action == UP ? adLink : adLink1);
            }
            else
            {
                appMidlet.startGame();
            }
        }
        catch (ConnectionNotFoundException e){}
    }
}

package MelnoVio;

import java.util.Timer;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.*;

final class MenuCanvas extends Canvas
{
    static Image addImg, addImg1;
    static String addURL, addURL1;

    Image adImage;
    private ApplicationMidlet appMidlet;

    MenuCanvas(ApplicationMidlet appMidlet)
    {
        this.appMidlet = appMidlet;
        try
        {
            adImage = Image.createImage("/adImage.png");
        }
        catch (Exception e){}
        new Timer().schedule(new MenuTimerTask(this), 0, 100);
    }

    protected void paint(Graphics g)
    {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (addImg1 != null)
        {
            g.drawImage(addImg, 0, 0, 0);
            g.drawImage(addImg1, 0, getHeight(), Graphics.BOTTOM | Graphics.LEFT);
        }
        g.setColor(0);
        g.drawString("Press 5 to play", getWidth() / 2, getHeight() / 2, Graphics.BASELINE | Graphics.HCENTER);
    }

    void getAd()
    {
        try
        {
            addImg = FullScreenAd.fetch("menu0.png");
            addURL = ApplicationMidlet.adURL + "menu0";
            addImg1 = FullScreenAd.fetch("menu1.png");
            addURL1 = ApplicationMidlet.adURL + "menu1";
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
                appMidlet.platformRequest(action == UP ? addURL : addURL1);
            }
            else
            {
                appMidlet.startGame();
            }
        }
        catch (ConnectionNotFoundException e){}
    }
}

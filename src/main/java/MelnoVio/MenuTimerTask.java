/*
 * Repaints the menu on each timer tick. Either empty ad slot gets the canvas's own image and a
 * fixed link, and the canvas is asked to fetch an ad every 25 ticks.
 */
package MelnoVio;

import java.util.TimerTask;

final class MenuTimerTask extends TimerTask
{
    private MenuCanvas menuCanvas;
    
    private int adTickCount = 1;

    public MenuTimerTask(MenuCanvas menuCanvas)
    {
        this.menuCanvas = menuCanvas;
    }
    
    public final void run()
    {
        menuCanvas.repaint();
    
        if (MenuCanvas.adImg == null)
        {
            MenuCanvas.adImg = menuCanvas.adImage;
            MenuCanvas.adLink = "http://www.gamemaker.example/";
        }
        if (MenuCanvas.adImg1 == null)
        {
            MenuCanvas.adImg1 = menuCanvas.adImage;
            MenuCanvas.adLink1 = "http://www.gamemaker.example/";
        }
        
        // Trace: starting at 1, the count hits 25 on the 25th tick; it is then set to 0 and
        // incremented to 1, so fetches repeat every 25 ticks.
        if (adTickCount % 25 == 0)
        {
            menuCanvas.getAd();
            adTickCount = 0;
        }
        adTickCount++;
    }
    
}

/*
 * Downloads ad images from the configured base address; constructing one starts a background
 * refresh thread, and the full-screen image lands in a static slot the game canvas draws.
 */
package MelnoVio;

import java.io.*;
import javax.microedition.io.Connector;
import javax.microedition.lcdui.Image;

final class FullScreenAd
{
    static Image adImg;

    FullScreenAd()
    {
        new Thread(new AdRefreshTask(this)).start();
    }

    void getAd() throws IOException
    {
        adImg = fetch("fsa.png");
    }

    static Image fetch(String name) throws IOException
    {
        InputStream in = Connector.openInputStream(ApplicationMidlet.adURL + name);
        try
        {
            return Image.createImage(in);
        }
        finally
        {
            in.close();
        }
    }
}

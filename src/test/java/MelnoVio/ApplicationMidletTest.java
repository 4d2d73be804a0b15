/*
 * Runs the midlet headlessly against a local HTTP server serving stub ads, then drives it through
 * the menu ads, a full game and the refresh shutdown. Tests share one midlet and static state, so
 * name ordering fixes their sequence.
 */
package MelnoVio;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.*;
import javax.microedition.media.Player;
import org.junit.*;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ApplicationMidletTest
{
    private static Process adServer;
    private static ApplicationMidlet midlet;
    private static Display display;

    @BeforeClass
    public static void start() throws Exception
    {
        // The expected menu links begin with this server's address, so port and bind address must
        // match the Ad-URL property.
        adServer = Runtime.getRuntime().exec("python3 -m http.server 8765 --bind 127.0.0.1 -d stubs/ads");
        Headless.main(new String[] {"--propertiesjad", "MelnoVio.jad", "--rms", "memory", "--appclassloader", "system", "MelnoVio.ApplicationMidlet"});
        midlet = (ApplicationMidlet) MIDletBridge.getCurrentMIDlet();
        display = Display.getDisplay(midlet);
    }

    @AfterClass
    public static void stop()
    {
        adServer.destroy();
    }

    private static void await(int seconds, BooleanSupplier condition) throws InterruptedException
    {
        // Polls every 50 ms, 20 polls per second, then asserts once more so a timeout fails with
        // the condition false.
        for (int i = 0; i < seconds * 20 && !condition.getAsBoolean(); i++)
        {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void adsFillTheMenuSlots() throws Exception
    {
        Image adImage = midlet.menuCanvas.adImage;
        // The slots must first hold the bundled image and a fallback link, then the served ads
        // replace the links.
        await(1, () -> MenuCanvas.adLink1 != null);
        assertSame(adImage, MenuCanvas.adImg);
        assertSame(adImage, MenuCanvas.adImg1);
        assertEquals("http://www.gamemaker.example/", MenuCanvas.adLink);
        assertEquals("http://www.gamemaker.example/", MenuCanvas.adLink1);
        await(5, () -> "http://127.0.0.1:8765/menu0".equals(MenuCanvas.adLink));
        assertEquals("http://127.0.0.1:8765/menu1", MenuCanvas.adLink1);
        await(10, () -> FullScreenAd.adImg != null);
    }

    @Test
    public void gameRunsToTheAdAndBackToTheMenu() throws Exception
    {
        midlet.menuCanvas.keyPressed(Canvas.KEY_NUM5);
        await(1, () -> display.getCurrent() instanceof GameCanvas);
        GameCanvas game = (GameCanvas) display.getCurrent();
        await(6, () -> GameCanvas.ready);
        // Music must be playing once play begins.
        await(4, () -> GameCanvas.beginGame && game.sounds.player != null && game.sounds.player.getState() == Player.STARTED);
        game.keyPressed(Canvas.KEY_NUM5);
        await(3, () -> GameCanvas.CurrentScreen == GameCanvas.FsaScreen);
        // The ad is expected to hold the display for seven seconds, then a rating alert appears
        // over the game and reverts to it.
        Thread.sleep(7000);
        assertSame(game, display.getCurrent());
        await(2, () -> display.getCurrent() instanceof Alert);
        await(4, () -> display.getCurrent() == game);
        game.keyPressed(Canvas.KEY_NUM5);
        await(1, () -> display.getCurrent() == midlet.menuCanvas);
    }

    @Test(timeout = 2000)
    public void interruptEndsTheAdRefreshAfterAFailedFetch()
    {
        // Port 1 makes the fetch fail; with the thread interrupted first, the run must return
        // within the two-second timeout.
        ApplicationMidlet.adURL = "http://127.0.0.1:1/";
        Thread.currentThread().interrupt();
        new AdRefreshTask(new FullScreenAd()).run();
    }
}

/*
 * Plays the bundled MIDI track on an endless loop and closes the player on stop; any exception
 * during setup is ignored, leaving music off.
 */
package MelnoVio;

import javax.microedition.media.*;

final class Sounds
{
    Player player;

    void playMusic()
    {
        try
        {
            player = Manager.createPlayer(getClass().getResourceAsStream("/music.mid"), "audio/midi");
            player.setLoopCount(-1);
            player.start();
        }
        catch (Exception e){}
    }

    void stopMusic()
    {
        if (player != null)
        {
            player.close();
        }
    }
}

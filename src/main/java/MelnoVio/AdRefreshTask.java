/*
 * Runs as an endless background loop that asks the shared full-screen ad object for a new ad,
 * pausing between attempts.
 */
package MelnoVio;

final class AdRefreshTask implements Runnable
{
    private final FullScreenAd fullScreenAd;
    
    AdRefreshTask(FullScreenAd fullScreenAd)
    {
        this.fullScreenAd = fullScreenAd;
    }

    public final void run()
    {
        // Fetches an ad every ten seconds until interrupted.
        while (true)
        {
            try
            {
                fullScreenAd.getAd();
            }
            
            catch (Exception e){}
            // Any exception from getAd is ignored, so one failed fetch does not end the loop.
            try
            {
                Thread.sleep(1000 * 10);
            }
            catch (InterruptedException e)
            {
                // Interruption during the pause is the only way out.
                return;
            }
        }
    }
}

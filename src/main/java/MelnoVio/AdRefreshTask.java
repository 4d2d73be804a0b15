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
        // Fetches an ad every ten seconds without end. Any exception, including an interrupted
        // sleep, is ignored and the loop goes on.
        while (true)
        {
            try
            {
                fullScreenAd.getAd();
                Thread.sleep(1000 * 10);
            }
            
            catch (Exception e){}
        }
    }
}

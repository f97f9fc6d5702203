/*
 * Creates a DecoderProbeTask for each request. It passes this factory and the listener, and passes
 * the video id twice.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;

public class ProbeRequestFactory extends ProbeFactory
{
    final QZoneVideoLoader loader;

    public ProbeRequestFactory(QZoneVideoLoader loader)
    {
        this.loader = loader;
    }

    @Override
    public Probe createProbe(String videoId, DownloadListener listener)
    {
        return new DecoderProbeTask(this, videoId, listener, videoId);
    }
}

/*
 * Ties a VideoLayerItemView delegate to its adapter; the constructor leaves the delegate null.
 */
package unnamed;

import com.syteria.commoncode.module.videolayer.VideoLayerAdapter;

public class VideoLayerHolder
{
    public VideoLayerItemView videoLayerDelegate;
    final VideoLayerAdapter adapter;

    public VideoLayerHolder(VideoLayerAdapter paramVideoLayerAdapter)
    {
        this.adapter = paramVideoLayerAdapter;
    }
}

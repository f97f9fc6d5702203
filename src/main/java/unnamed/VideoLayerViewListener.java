/*
 * Single callback that receives a VideoRecommendActions once a view is ready.
 */
package unnamed;

public abstract interface VideoLayerViewListener
{
    public abstract void onViewReady(VideoRecommendActions paramVideoRecommendActions);
}

/*
 * Receives each video list that VideoLayerDataManager parses from a successful reply.
 */
package unnamed;

import java.util.ArrayList;

public abstract interface VideoListCallback
{
    public abstract void onVideoListLoaded(ArrayList paramArrayList);
}

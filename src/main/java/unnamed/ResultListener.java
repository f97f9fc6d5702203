/*
 * Callback reporting a boolean outcome together with an album banner.
 */
package unnamed;

public interface ResultListener
{

    public abstract void onResult(boolean flag, AlbumBannerInfo albumbannerinfo);
}

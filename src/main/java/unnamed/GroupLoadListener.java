/*
 * Wraps the event info returned for GifScanListener's gif group in a new AlbumBannerInfo of the
 * manager's card type, then finishes the check; flag and count are ignored.
 */
package unnamed;

import java.util.ArrayList;

class GroupLoadListener
implements RecommendResultListener
{

    GroupLoadListener(GifScanListener gifscanlistener)
    {
        owner = gifscanlistener;
    }

    @Override
    public void onRecommend(ArrayList arraylist, boolean flag, int i)
    {
        owner.owner.videoAlbumCard = new AlbumBannerInfo(LocalPhotoRecommendManager.getCardType(owner.owner));
        owner.owner.videoAlbumCard.pics = arraylist;
        owner.owner.onCheckFinished(owner.owner.callbackRef);
    }

    final GifScanListener owner;
}

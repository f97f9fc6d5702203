/*
 * Filters recommendation results for LocalPhotoRecommendManager. On success with card type 1, the
 * list first goes to access$4000. Then each photo already uploaded or shown at least once is
 * removed, groups left empty are dropped, and the list, changed in place, becomes the pictures of
 * a new AlbumBannerInfo. An empty result or any exception finishes the check with a null callback.
 * On failure, the checking flag is cleared and a local photo scan starts with the same callback.
 */
package unnamed;

import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Iterator;

class PhotoFilterListener
implements RecommendResultListener
{

    PhotoFilterListener(LocalPhotoRecommendManager localphotorecommendmanager)
    {
        owner = localphotorecommendmanager;
    }

    @Override
    public void onRecommend(ArrayList arraylist, boolean flag, int i)
    {
        if (flag)
        {
            if (LocalPhotoRecommendManager.getCardType(owner) == 1)
                LocalPhotoRecommendManager.access$4000(owner, arraylist);
            try 
            {
                for (Iterator iterator = arraylist.iterator(); iterator.hasNext();)
                {
                    ArrayList photodatas = ((LocalPhotoEventGroupCacheData)iterator.next()).mListLocalPhotoDatas;
                    Iterator iterator1 = photodatas.iterator();
                    while (iterator1.hasNext()) 
                    {
                        LocalPhotoData localphotodata = (LocalPhotoData)iterator1.next();
                        if (localphotodata.mIsUpload || localphotodata.mExposureTimes > 0)
                            iterator1.remove();
                    }
                    if (photodatas.isEmpty())
                        iterator.remove();
                }

                if (arraylist.isEmpty())
                {
                    owner.onCheckFinished(null);
                } else
                {
                    owner.videoAlbumCard = new AlbumBannerInfo(LocalPhotoRecommendManager.getCardType(owner));
                    owner.videoAlbumCard.pics = arraylist;
                    owner.onCheckFinished(owner.callbackRef);
                }
            }
            catch (Exception exception)
            {
                QZLog.e("LocalPhotoRecommendManager", "", exception);
                owner.onCheckFinished(null);
            }
        } else
        {
            LocalPhotoRecommendManager.setChecking(owner, false);
            owner.startLocalPhotoScan(owner.callbackRef);
        }
    }

    final LocalPhotoRecommendManager owner;
}

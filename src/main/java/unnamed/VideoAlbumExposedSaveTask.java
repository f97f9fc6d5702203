package unnamed;

import android.os.Looper;

import com.syteria.common.event.EventCenter;
import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import java.util.Iterator;

import mqq.app.MobileQQ;

/**
 * Background step when the video album card goes out of sight: every photo group of the card is
 * marked as shown in a card and saved, so the next card check (which skips groups already shown)
 * does not offer them again; the event tells the guide manager's in-memory copies.
 */
public class VideoAlbumExposedSaveTask extends HdAsyncAction {

    final LocalPhotoEventGuideBanner banner;

    public VideoAlbumExposedSaveTask(LocalPhotoEventGuideBanner banner, Looper looper) {
        super(looper);
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public HdAsyncResult call(Object param) {
        BannerAdInfo data = LocalPhotoEventGuideBanner.getBannerData(this.banner);
        if ((data == null) || (data.layout == null) || (data.layout.pics == null)) {
            return doNext(false);
        }
        Iterator it = data.layout.pics.iterator();
        while (it.hasNext()) {
            LocalPhotoEventGroupCacheData group = (LocalPhotoEventGroupCacheData) it.next();
            if (group != null) {
                group.mIsExposedInCard = true;
                group.save();
                EventCenter.getInstance().post(LocalPhotoEventGroupCacheData.EVENT_SOURCE_NAME, LocalPhotoEventGroupCacheData.EVENT_WHAT_EXPOSED_IN_CARD, group.mUniKey);
            }
        }
        return doNext(true);
    }
}

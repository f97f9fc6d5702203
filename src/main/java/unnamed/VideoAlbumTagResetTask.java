package unnamed;

import android.os.Looper;

import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.misc.localphoto.data.VideoAlbumEventGroup;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import java.util.Iterator;

import mqq.app.MobileQQ;

/**
 * Main-thread step after VideoAlbumExposedSaveTask: the card's groups are now shown, so the
 * card's tags (selected = not yet shown in a card) are cleared to match.
 */
public class VideoAlbumTagResetTask extends HdAsyncAction {

    final LocalPhotoEventGuideBanner banner;

    public VideoAlbumTagResetTask(LocalPhotoEventGuideBanner banner, Looper looper) {
        super(looper);
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public HdAsyncResult call(Object param) {
        BannerAdInfo data = LocalPhotoEventGuideBanner.getBannerData(this.banner);
        if ((data != null) && (data.layout != null) && (data.layout.tags != null)) {
            Iterator it = data.layout.tags.iterator();
            while (it.hasNext()) {
                ((VideoAlbumEventGroup) it.next()).selected = false;
            }
        }
        return doNext(true);
    }
}

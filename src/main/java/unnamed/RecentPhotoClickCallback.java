package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumRecentTabSpecViewController;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter$OnClickImageViewListener;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * A tap on a recent photo opens the viewer on the tapped row's photos at the tapped one.
 */
public class RecentPhotoClickCallback implements QZonePersonalAlbumRecentAdapter$OnClickImageViewListener {
    final AlbumRecentTabSpecViewController controller;

    public RecentPhotoClickCallback(AlbumRecentTabSpecViewController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageClick(View view, ArrayList list, int index) {
        if (view == null || list == null || index < 0 || index >= list.size()) {
            return;
        }
        AlbumEnvEntryPageSection.getInstance().openPhotoViewer(this.controller.activity, this.controller.ownerUin.longValue(), list, index,
                AlbumEnvEntryPageSection.getInstance().hasMoreData(this.controller.getEntryTag()));
    }
}

/*
 * Sends the image-click listener the photo info of every non-null photo state in the recent list,
 * whether selected or not, together with the position fixed at creation. Nothing happens when no
 * listener is registered.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter$PhotoWithSelectState;

import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

public class RecentSelectAllClickListener implements OnClickListener {
    final QZonePersonalAlbumRecentAdapter adapter;
    final int position;

    public RecentSelectAllClickListener(QZonePersonalAlbumRecentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        if (QZonePersonalAlbumRecentAdapter.getOnClickImageViewListener(this.adapter) != null) {
            // The list is built fresh on each click. A null state list leaves it empty, and null
            // entries are skipped, so when any entry is null the indexes here no longer line up
            // with the adapter's positions.
            ArrayList photoInfoList = new ArrayList();
            if (QZonePersonalAlbumRecentAdapter.getPhotoStates(this.adapter) != null) {
                Iterator it = QZonePersonalAlbumRecentAdapter.getPhotoStates(this.adapter).iterator();
                while (it.hasNext()) {
                    QZonePersonalAlbumRecentAdapter$PhotoWithSelectState photoWithSelectState = (QZonePersonalAlbumRecentAdapter$PhotoWithSelectState) it.next();
                    if (photoWithSelectState != null) {
                        photoInfoList.add(photoWithSelectState.photoInfo);
                    }
                }
            }
            // The clicked view is passed on, and the position is the one given at construction,
            // not one read from the view.
            QZonePersonalAlbumRecentAdapter.getOnClickImageViewListener(this.adapter).onImageClick(view, photoInfoList, this.position);
        }
    }
}

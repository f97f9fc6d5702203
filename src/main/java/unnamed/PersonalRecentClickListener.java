/*
 * Handles a tap on a photo in the recent photos list. It reads the tapped index from the view's
 * tag and logs and ignores a negative index. Otherwise it gives the image-click listener the photo
 * info collected from the adapter's photo states, along with that index. Nothing happens when no
 * listener is registered.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter;
import com.syteria.proxy.feedcomponent.FLog;

import mqq.app.MobileQQ;

public class PersonalRecentClickListener implements OnClickListener {
    final QZonePersonalAlbumRecentAdapter adapter;

    public PersonalRecentClickListener(QZonePersonalAlbumRecentAdapter adapter) {
        this.adapter = adapter;
        // Dalvik class verification hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // The tag must be the Integer index stored when the view was bound.
        int clickPos = ((Integer) view.getTag()).intValue();
        if (clickPos < 0) {
            FLog.error("QZonePersonalAlbumRecentAdapter", "clickPos is invalid: " + clickPos);
        } else if (QZonePersonalAlbumRecentAdapter.getOnClickImageViewListener(this.adapter) != null) {
            QZonePersonalAlbumRecentAdapter.getOnClickImageViewListener(this.adapter).onImageClick(view, QZonePersonalAlbumRecentAdapter.collectPhotoInfosOf(this.adapter, QZonePersonalAlbumRecentAdapter.getPhotoStates(this.adapter)), clickPos);
        }
    }
}

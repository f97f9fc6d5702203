/*
 * Handles image clicks from the video tab's adapter. A click is accepted only while the fragment's
 * pending-click flag is set, and the flag is cleared at once. A valid click is reported and
 * AlbumVideoTabFragment$4$1 is posted to the AlbumEnvCommon handler with this callback, the list
 * and the index.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.albumlist.fragment.AlbumVideoTabFragment;
import com.syteria.album.business.albumlist.fragment.AlbumVideoTabFragment$4$1;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter$OnClickImageViewListener;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class VideoPhotoCallback
        implements QZonePersonalAlbumRecentAdapter$OnClickImageViewListener {
    public final AlbumVideoTabFragment fragment;

    public VideoPhotoCallback(AlbumVideoTabFragment fragment) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onImageClick(View paramView, ArrayList paramArrayList, int paramInt) {
        if (AlbumVideoTabFragment.isPendingClick(fragment)) {
            AlbumVideoTabFragment.setPendingClick(fragment, false);
            // Invalid input, such as a null view or an index equal to the list size, drops the
            // click after the flag has already been cleared.
            if ((paramView != null) && (paramArrayList != null) && (!paramArrayList.isEmpty()) && (paramInt >= 0) && (paramInt < paramArrayList.size())) {
                AlbumEnvCommon.getInstance().reportClick("326", "1", "24");
                AlbumEnvCommon.getInstance().getHandler().post(new AlbumVideoTabFragment$4$1(this, paramArrayList, paramInt));
            }
        }
    }
}

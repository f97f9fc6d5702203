/*
 * Handles a photo tap in the recent tab for both item and image clicks. An accepted tap clears the
 * fragment's photoClickEnabled flag, checks its arguments, reports and posts the next step with
 * the list and position.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumRecentTabFragment;
import android.view.View;

import com.syteria.album.business.albumlist.fragment.AlbumRecentTabFragment$2$1;

import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter$OnClickImageViewListener;

import java.util.ArrayList;

public class RecentPhotoItemClickListener implements OnPhotoItemClickListener, QZonePersonalAlbumRecentAdapter$OnClickImageViewListener {
    public final AlbumRecentTabFragment fragment;

    public RecentPhotoItemClickListener(AlbumRecentTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(View view, ArrayList list, int position) {
        onItemClick(view, list, position);
    }

    @Override
    public void onItemClick(View view, ArrayList list, int position) {
        // The flag is cleared before the checks, so a tap with a null view, an empty list or an
        // out-of-range position also leaves it false and is dropped.
        if (fragment.photoClickEnabled)
        {
            fragment.photoClickEnabled = false;
            if ((view == null) || (list == null) || (list.isEmpty()) || (position < 0) || (position >= list.size())) {
                return;
            }ToastManager.getInstance().report("326", "1", "24");

            // The runnable runs later on that handler's thread, not inside the click.
            ToastManager.getInstance().getHandler().post(new AlbumRecentTabFragment$2$1(this, list, position));
        }

    }
}

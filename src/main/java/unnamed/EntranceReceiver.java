/*
 * Handles the "sendMoodFinish" broadcast that ListItemClickListener registers it for. Only
 * entrance source 18 acts, the same source the item click launches with. The group at the
 * fragment's selectedIndex is then handed to a background task and removed from the adapter, with
 * the visible-row hold and capture bracketing the removal.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syteria.album.business.albumlist.fragment.LocalPhotoVideoMemoryListFragment$1$1;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

public class EntranceReceiver extends BroadcastReceiver {
    final LocalPhotoVideoMemoryFragment owner;

    EntranceReceiver(LocalPhotoVideoMemoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int source = intent.getIntExtra("param.entranceSource", 0);
        if (source == 18) {
            QZLog.i("LocalPhotoVideoMemoryListFragment", 2, "ENTRANCE_QZONE_P2V_PHOTO_VIDEO_MEMORY has published ");
            LocalPhotoVideoMemoryFragment.holdVisibleItemFor(this.owner);
            // Fetched before removeGroupAt, which would otherwise drop the item this task needs.
            LocalPhotoEventGroupCacheData groupCacheData = LocalPhotoVideoMemoryFragment.getAdapter(this.owner).getItem(this.owner.selectedIndex);
            if (groupCacheData != null) {
                QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread")
                        .post(new LocalPhotoVideoMemoryListFragment$1$1(this, groupCacheData));
            }

            LocalPhotoVideoMemoryFragment.getAdapter(this.owner).removeGroupAt(this.owner.selectedIndex);
            LocalPhotoVideoMemoryFragment.captureVisibleItemFor(this.owner);
        }

        // Cleared on every broadcast, matched or not, so a later one cannot act on a stale
        // position.
        this.owner.selectedIndex = -1;
    }
}

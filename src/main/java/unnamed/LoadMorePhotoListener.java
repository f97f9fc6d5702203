/*
 * Receives the result of a load-more request started by loadMorePhotos. It records whether more
 * photos remain and when the load finished, then copies the list into the fragment and posts a
 * UI-thread update while the activity is alive.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumLocalPhotoFragment$4$1;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

public class LoadMorePhotoListener implements GuideListResultCallback {
    public final LocalPhotoFragment fragment;

    LoadMorePhotoListener(LocalPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGuideListResult(ArrayList list, boolean hasMore) {
        // Both fields are written before the liveness check, so the scroll listener's hasMore test
        // and the 1000 ms throttle stay current even when the update is dropped.
        this.fragment.hasMorePhotos = hasMore;
        this.fragment.lastLoadTime = System.currentTimeMillis();
        if (!LocalPhotoFragment.isFragmentAlive(fragment)) {
            QZLog.i("AlbumLocalPhotoFragment", "mLoadMorePhotoEventListener  activity == null");
            return;
        }
        QZLog.i("AlbumLocalPhotoFragment", "mLoadMorePhotoEventListener setData()");
        LocalPhotoFragment.setPhotoList(fragment, list);
        fragment.getActivity().runOnUiThread(new AlbumLocalPhotoFragment$4$1(this));
    }
}

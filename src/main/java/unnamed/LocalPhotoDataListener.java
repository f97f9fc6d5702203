/*
 * Receives the photo list from the guide manager's checkPhotos call, stores it in the fragment
 * and, only while the activity is alive, posts a UI-thread update.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumLocalPhotoFragment$1$1;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

public class LocalPhotoDataListener implements GuideListCallback {
    public final LocalPhotoFragment fragment;

    LocalPhotoDataListener(LocalPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGuideListLoaded(ArrayList list) {
        QZLog.i("AlbumLocalPhotoFragment", "mfetchGroupDataListner setData()");
        // The list is stored even when the activity is gone, unlike the load-more path, which
        // returns first.
        LocalPhotoFragment.setPhotoList(fragment, list);
        if (LocalPhotoFragment.isFragmentAlive(fragment)) {
            fragment.getActivity().runOnUiThread(new AlbumLocalPhotoFragment$1$1(this));
        }
    }
}

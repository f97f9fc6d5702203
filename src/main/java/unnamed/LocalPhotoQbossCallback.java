/*
 * Passes the icon-list result requested in onFirstLoad to the UI thread, but only while the
 * fragment's activity is alive; whether the result came from cache is ignored.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumLocalPhotoFragment$2$1;

public class LocalPhotoQbossCallback implements QbossResultCallback {
    public final LocalPhotoFragment fragment;

    LocalPhotoQbossCallback(LocalPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isCache, String result) {
        if(LocalPhotoFragment.isFragmentAlive(fragment)){
            fragment.getActivity().runOnUiThread(new AlbumLocalPhotoFragment$2$1(this, result));
        }
    }
}

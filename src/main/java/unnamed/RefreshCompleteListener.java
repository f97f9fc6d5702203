/*
 * Callback for a list refresh. It logs the finish time, replaces the fragment's data with the
 * response, and then signals the end of the refresh.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

import java.lang.ref.WeakReference;

class RefreshCompleteListener implements AlbumRequestCallback {
    /**
     * Held weakly so a pending request does not keep the fragment reachable. A collected fragment
     * ends the callback early.
     */
    private WeakReference fragmentRef;

    RefreshCompleteListener(AlbumBaseTabFragment fragment) {
        this.fragmentRef = new WeakReference(fragment);
    }

    @Override
    public void onResponse(AbsCompatRequest baseRequest, NetResponse netResponse, int i, String str) {
        AlbumBaseTabFragment fragment;
        QZLog.i("AlbumBaseTabFragment", "end refresh list recognize : " + System.currentTimeMillis());
        if (this.fragmentRef != null) {
            fragment = (AlbumBaseTabFragment) this.fragmentRef.get();
        } else {
            fragment = null;
        }
        if (fragment == null) {
            QZLog.i("AlbumBaseTabFragment", "fragment == null");
            return;
        }
        ToastManager.getInstance().error("[PhotoAlbum]AlbumPerformance", fragment.getReportTag(), " refresh complete");
        // Old data is cleared before the new response is set, and only while the fragment is
        // attached and a response exists.
        if (fragment.isAdded() && netResponse != null) {
            fragment.clearData();
            fragment.setLoadComplete(true);
            fragment.setData(netResponse);
        }
        // Runs even when the data step was skipped, so any reachable fragment always hears that
        // the refresh finished.
        fragment.onRefreshDone();
    }
}

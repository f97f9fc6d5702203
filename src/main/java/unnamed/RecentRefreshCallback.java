/*
 * Completes a recent-tab refresh request. It clears the refreshing flag, then, if the fragment is
 * attached and a response arrived, ends the refresh UI and applies the response.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumRecentTabFragment;
import com.syteria.album.protocol.AbsCompatRequest;

class RecentRefreshCallback implements AlbumRequestCallback {
    final AlbumRecentTabFragment fragment;

    RecentRefreshCallback(AlbumRecentTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(AbsCompatRequest request, NetResponse response, int code, String message) {
        ToastManager.getInstance().log("[PhotoAlbum]AlbumPerformance", "mRefreshRecentListTimeLineCallback refresh complete");
        // Cleared before the checks, so a detached fragment or a null response does not leave a
        // refresh marked as running.
        fragment.refreshing = false;
        if ((!fragment.isAdded())
                || (response == null)) {
            return;
        }

        fragment.onRefreshFinished();
        fragment.setLoadingVisible(false);

        fragment.applyRefreshResult(response);
    }
}

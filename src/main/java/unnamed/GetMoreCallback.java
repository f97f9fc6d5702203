/*
 * Receives album list responses; each is passed to the fragment, and extra items are shown only if
 * the fragment is attached, the response is non-null and the request was a get-more.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumVideoTabFragment;
import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class GetMoreCallback implements AlbumRequestCallback {
    final AlbumVideoTabFragment fragment;

    GetMoreCallback(AlbumVideoTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(AbsCompatRequest qZoneRequest, NetResponse response, int retCode, String retMsg) {
        QZLog.i("[PhotoAlbum]AlbumVideoTabFragment", "end get more list recognize : " + System.currentTimeMillis());

        // Runs before the checks, so it also sees null responses and detached fragments.
        fragment.applyMoreResult(response);
        if (fragment.isAdded() && response != null && qZoneRequest.isGetMore()) {
            fragment.showMoreItems(response);
            ToastManager.getInstance().log("[PhotoAlbum]AlbumPerformance", fragment.getPerfTag(), " doGetMore end");
        }
    }
}

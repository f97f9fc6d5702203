/*
 * Callback for a load-more request that logs the finish time and appends the response's items to a
 * base tab fragment.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.album.protocol.AbsCompatRequest;

import cooperation.qzone.util.QZLog;

class GetMoreListener implements AlbumRequestCallback {
    final AlbumBaseTabFragment fragment;

    GetMoreListener(AlbumBaseTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(AbsCompatRequest baseRequest, NetResponse netResponse, int i, String str) {
        QZLog.i("AlbumBaseTabFragment", "end get more list recognize : " + System.currentTimeMillis());
        // Appends only while the fragment is attached, a response exists and the request was a
        // get-more. Anything else is dropped silently.
        if (this.fragment.isAdded() && netResponse != null && baseRequest.isGetMore()) {
            this.fragment.appendData(netResponse);
            ToastManager.getInstance().error("[PhotoAlbum]AlbumPerformance", this.fragment.getReportTag(), " doGetMore end");
        }
    }
}

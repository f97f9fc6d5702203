/*
 * Handles a photo search reply: it hides the pending-result layout and reports the elapsed time. A
 * successful reply refreshes the album from the cache and rebuilds the box; any other reply hides
 * the box, re-enables the list controller in mode 14 and resets state.
 */
package unnamed;

import android.view.View;
import com.syteria.album.data.AlbumCacheDataManager;
import com.syteria.album.protocol.AbsCompatRequest;

class SearchRequestCallback implements AlbumRequestCallback {
    final AlbumPhotoSearchBoxView outer;
    final int searchType;

    SearchRequestCallback(AlbumPhotoSearchBoxView outer, int i) {
        this.outer = outer;
        this.searchType = i;
    }

    @Override
    public void onResponse(AbsCompatRequest absCompatRequest, NetResponse netResponse, int i, String str) {
        if (this.outer.searchResultLayout != null) {
            this.outer.searchResultLayout.setVisibility(View.GONE);
        }
        this.outer.reportSearchCost(System.currentTimeMillis() - this.outer.lastSearchStartTime);
        // instanceof is false for null data, so a missing payload takes the failure path; success
        // also requires code 0.
        if (netResponse.getData() instanceof SearchRspData) {
            SearchRspData searchRspData = (SearchRspData) netResponse.getData();
            if (searchRspData != null && searchRspData.code == 0) {
                // Owner and album id are read back from the request parameters; only a type-3
                // reply also refills albumFromManager for reloadSearch.
                this.outer.setAlbumData(AlbumCacheDataManager.getInstance().getAlbum(((Long) absCompatRequest.getParam("uin")).longValue(), (String) absCompatRequest.getParam("albumId")), this.searchType == 3);
                this.outer.updateSearchBoxView();
                if (this.searchType == 3) {
                    this.outer.hasSearched = true;
                    return;
                }
                return;
            }
        }
        if (this.outer.searchBoxView != null) {
            this.outer.searchBoxView.bind(null, this.outer);
            this.outer.searchBoxView.setVisibility(View.GONE);
        }
        if (this.outer.listController != null) {
            this.outer.listController.setMode(14);
            this.outer.listController.setEnabled(true);
        }
        this.outer.resetState();
    }
}

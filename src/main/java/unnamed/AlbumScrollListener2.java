/*
 * Forwards both scroll callbacks of the list view unchanged to static handlers on the
 * SearchResultController it was built with, so all scroll handling lives in that controller.
 */
package unnamed;

import com.tencent.widget.AbsListView;

class AlbumScrollListener2 implements AbsListView.OnScrollListener {
    final SearchResultController controller;

    AlbumScrollListener2(SearchResultController searchResultController) {
        this.controller = searchResultController;
    }

    @Override
    public void onScrollStateChanged(AbsListView v, int scrollState) {
        SearchResultController.handleScrollStateChanged(this.controller, v, scrollState);
    }

    @Override
    public void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        SearchResultController.handleScroll(this.controller, v, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}

/*
 * Pages the album list. On scroll state values 0 or 2 it may ask the fragment for more albums, and
 * every state change is then forwarded to the fragment's own handler; onScroll is ignored.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

public class AlbumBaseTabScrollListener implements AbsListView.OnScrollListener {
    final AlbumBaseTabFragment fragment;

    public AlbumBaseTabScrollListener(AlbumBaseTabFragment fragment) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt) {
        switch (paramInt) {
            default:
                break;
            // Worked example: with 50 items and preloadThreshold 5, loading starts once the last
            // visible position reaches 44, which is within five rows of the last index 49, unless
            // the overscroll header is showing.
            case 0:
            case 2:
                // close enough to the end of the list: load the next page
                if ((!this.fragment.listView.isOverscrollHeadVisiable()) && (this.fragment.listView.getListView().getLastVisiblePosition() >= -1 + this.fragment.listView.getListView().getCount() - this.fragment.preloadThreshold))
                    this.fragment.loadMoreAlbums();
        }
        this.fragment.onScrollStateChanged(paramAbsListView, paramInt);
    }

    @Override
    public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3) {
    }
}

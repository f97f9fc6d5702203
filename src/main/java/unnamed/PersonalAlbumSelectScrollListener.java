package unnamed;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;
import com.tencent.widget.AbsListView;

// Loads more albums once the list is scrolled near its end
public class PersonalAlbumSelectScrollListener implements AbsListView.OnScrollListener {
    final QZonePersonalAlbumSelectActivity activity;
    public PersonalAlbumSelectScrollListener(QZonePersonalAlbumSelectActivity activity) { this.activity = activity; }

    @Override
    public void onScroll(AbsListView absListView, int i, int k, int l) { }
    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        switch (i) {
            case 2: case 0:
                // Only scroll states 2 and 0 run this check. Loading starts once the last visible
                // row is within two of the item count, e.g. position 18 of 20 items.
                if (QZonePersonalAlbumSelectActivity.getScrollListView(activity).getInnerListView().getLastVisiblePosition() >=
                        QZonePersonalAlbumSelectActivity.getLoadMoreListView(activity).getInnerListView().getCount() - 2)
                    QZonePersonalAlbumSelectActivity.loadMoreAlbums(activity);
        }
    }
}

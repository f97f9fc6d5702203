/*
 * Couples the detail list's scrolling to image loading and to the page. Each scroll reports the
 * first visible position to the page. Each state change toggles the image loader's idle and
 * loading flags. Both kinds of event are then passed on to the page's data helper when one exists.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import com.syteria.app.ImageEnvImpl;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.tencent.widget.AbsListView;
import com.tencent.widget.ListView;

public class DetailScrollListener
        implements AbsListView.OnScrollListener
{
    final QzoneDetailActivity activity;

    public DetailScrollListener(QzoneDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
    {
        // Nothing is forwarded, not even to the data helper, until the feed list view exists.
        if (QzoneDetailActivity.getFeedListView(this.activity) == null) {
            return;
        }
        ListView localListView = QzoneDetailActivity.getFeedListView(this.activity).getListView();
        if (localListView != null) {
            this.activity.handleScrollPosition(paramInt1, localListView, 0);
        }
        if (this.activity.dataHelper != null) {
            this.activity.dataHelper.onScroll(paramAbsListView, paramInt1, paramInt2, paramInt3);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
    {
        // 0: idle, 1: touch scrolling, 2: fling
        switch (paramInt)
        {
        case 0:
            // Going idle turns image loading back on and resumes the loader before the page
            // handles idle.
            ImageEnvImpl.setCurrentLoadingImgStatus(true);
            ImageEnvImpl.setListViewScrollIdle(true);
            ImageLoader.resumeLoading();
            this.activity.onListIdle(false);
            break;
        case 1:
            this.activity.onListScrolling();
            break;
        case 2:
            // During a fling, images keep loading only when more than two layers are counted and
            // FlingHelper allows it at the current screen height. Otherwise loading is paused
            // until the list settles.
            if (StatusBarUtil.getLayerCount() > 2) {
                ImageEnvImpl.setCurrentLoadingImgStatus(FlingHelper.canLoadWhileFling(paramAbsListView, ScreenUtil.screenHeight));
            } else {
                ImageEnvImpl.setCurrentLoadingImgStatus(false);
            }
            ImageEnvImpl.setListViewScrollIdle(false);
            this.activity.onListScrolling();
            break;
        default:
            break;
        }
        if (this.activity.dataHelper != null) {
            this.activity.dataHelper.onScrollStateChanged(paramAbsListView, paramInt);
        }
    }
}

/*
 * Keeps the adapter's current row and scroll flags in step with the list's scroll state and
 * position. On every scroll, and on state 0, the current holder is recomputed before onListScroll
 * runs. State 0 also posts message 69906 after 200 ms, and every other state removes it.
 */
package unnamed;

import com.syteria.common.activities.base.BaseActivity;
import com.tencent.widget.AbsListView;

class ListScrollHandler implements AbsListView.OnScrollListener {

    final VideoRecommendListAdapter videoAdapter;

    ListScrollHandler(VideoRecommendListAdapter adapter) {
        videoAdapter = adapter;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // isPaused is cleared on each state change and set again only for state 2.
        this.videoAdapter.isPaused = false;
        // The adapter's context must be a BaseActivity, or this cast throws.
        BaseActivity activity = (BaseActivity) this.videoAdapter.context;
        switch (scrollState) {
            case 0:
                this.videoAdapter.updateCurrentHolder(view);
                this.videoAdapter.onListScroll(view);
                activity.getHandler().sendEmptyMessageDelayed(69906, 200L);
                this.videoAdapter.isPaused2 = false;
                return;
            case 1:
                // State 1 rereads the Wi-Fi autoplay setting and cancels the bottom recommendation
                // timer.
                this.videoAdapter.isAutoPlayEnabled = this.videoAdapter.adapterCallback.isWifiAutoPlay();
                this.videoAdapter.isPaused2 = true;
                BottomRecommManager.getInstance().cancelTimer();
                return;
            case 2:
                activity.getHandler().removeMessages(69906);
                this.videoAdapter.isPaused = true;
                this.videoAdapter.isPaused2 = true;
                return;
            default:
                activity.getHandler().removeMessages(69906);
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.videoAdapter.updateCurrentHolder(view);
        this.videoAdapter.onListScroll(view);
    }

}

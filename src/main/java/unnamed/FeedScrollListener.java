/*
 * Drives paging and the sticky status header for the presenter's video grid. When scrolling
 * settles with the last item on screen and the footer is in a completing or failed state, it asks
 * the presenter to load more. On every scroll it copies the top row's content description into the
 * fragment's status text and slides that text up as the next section row reaches it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

class FeedScrollListener extends RecyclerView.OnScrollListener {
    final VideoStoryFeedPresenter presenter;

    FeedScrollListener(VideoStoryFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is the idle scroll state. Load states 2 (loading) and 3 (no more) are excluded,
        // so a feed that is loading or finished is not requested again, while state 4 lets a
        // failed page be retried.
        if ((newState == 0) && (VideoStoryFeedPresenter.isLastItemVisible(recyclerView))
                && (this.presenter.adapter != null) && ((this.presenter.adapter.getLoadState() == VideoStoryFeedPresenter.LOAD_STATE_COMPLETING) || (this.presenter.adapter.getLoadState() == VideoStoryFeedPresenter.LOAD_STATE_FAIL))) {
            this.presenter.loadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        View firstView = recyclerView.findChildViewUnder(0.0F, 0.0F);
        if ((firstView != null) && (firstView.getContentDescription() != null) && (!TextUtils.equals(this.presenter.fragment.getStatusText().getText(), firstView.getContentDescription()))) {
            this.presenter.fragment.getStatusText().setText(firstView.getContentDescription());
        }
        // Push the sticky header up while the next section header slides under it
        View secondView = recyclerView.findChildViewUnder(0.0F, this.presenter.fragment.getStatusText().getHeight() + 1);
        // Tags are read as Integer, so any tagged child reached here must carry an Integer tag.
        if ((secondView != null) && (secondView.getTag() != null)) {
            int secondTag = ((Integer) secondView.getTag()).intValue();
            int secondTop = secondView.getTop();
            if (secondTag == VideoStoryAggregateAdapter.sectionTag) {
                if (secondTop > 0) {
                    // Example: a 40px status text and a section row whose top is at 30 gives -10,
                    // so the header is pushed up by the amount the row overlaps it.
                    float baseY = secondTop - this.presenter.fragment.getStatusText().getMeasuredHeight();
                    this.presenter.fragment.getStatusText().setTranslationY(baseY);
                }
                else this.presenter.fragment.getStatusText().setTranslationY(0.0F);
            } else if (secondTag == VideoStoryAggregateAdapter.contentTag) {
                this.presenter.fragment.getStatusText().setTranslationY(0.0F);
            }
        }
    }
}

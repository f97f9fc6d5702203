/*
 * Keeps the fragment's visible-row bookkeeping in step with scrolling, and moves the footer to its
 * loading state at the list's end.
 */
package unnamed;

import com.tencent.widget.AbsListView;

class MemoryListScrollListener implements AbsListView.OnScrollListener {
    final LocalPhotoVideoMemoryFragment owner;

    MemoryListScrollListener(LocalPhotoVideoMemoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // State 0 captures the row to mark; any other state holds the saved one.
        if (scrollState == 0) {
            LocalPhotoVideoMemoryFragment.captureVisibleItemFor(this.owner);
        } else {
            LocalPhotoVideoMemoryFragment.holdVisibleItemFor(this.owner);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!this.owner.isLoadingMore) {
            if (!this.owner.hasMore) return;
            // With first 10, visible 5 and total 15 the last row is showing, so the footer moves
            // to state 1; an empty list never triggers it.
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount) {
                LocalPhotoVideoMemoryFragment.getCommentTips(this.owner).setState(1);
            }
        }
    }
}

/*
 * Tracks scrolling of the fragment's list. It stores each scroll state, schedules or cancels the
 * shared update task, cancels pending loads in state 2, and starts a throttled load-more when the
 * last row comes into view.
 */
package unnamed;

import com.tencent.widget.AbsListView;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

class LocalPhotoScrollListener implements AbsListView.OnScrollListener {
    final LocalPhotoFragment fragment;

    LocalPhotoScrollListener(LocalPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        fragment.scrollState = scrollState;

        // When scrolling stops (state 0), updateRunnable runs after 2000 ms. Any other state
        // removes the task, so only a 2 s rest triggers it.
        if (scrollState == 0) {
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(fragment.updateRunnable,2000);
        } else {
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").removeTask(fragment.updateRunnable);

        }

        switch (scrollState){
            // State 2 cancels any pending load, as onPause does.
            case 2:
                fragment.cancelPendingLoad();
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // End test: first 10 plus visible 5 equals total 15, so it fires. It fires on every scroll
        // callback at the end, and loadMorePhotos' 1000 ms throttle limits the requests.
        if(LocalPhotoFragment.isVisible(fragment) && fragment.hasMorePhotos && (firstVisibleItem + visibleItemCount == totalItemCount)) {
            LocalPhotoFragment.setCommentState(fragment, 1);
            fragment.loadMorePhotos();
        }
    }
}

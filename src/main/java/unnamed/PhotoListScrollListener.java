/*
 * Reacts to scrolling of the photo list through the controller's modeController. Each state change
 * posts or removes the controller's scrollTask on a background handler thread, state 0 may call
 * loadMore, and every change is passed on to handleScrollState.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.tencent.widget.AbsListView;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

class PhotoListScrollListener implements AbsListView.OnScrollListener {
    final BasePhotoModelController controller;

    PhotoListScrollListener(BasePhotoModelController basePhotoModelController) {
        this.controller = basePhotoModelController;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        // A first int argument of 0 or less goes to updateScrollPosition with COVER_FLAG; any
        // positive value goes to updateVisibleRange.
        if (i <= 0) {
            this.controller.modeController.updateScrollPosition(i, absListView, BasePhotoModelController.COVER_FLAG);
        } else {
            this.controller.modeController.updateVisibleRange(i);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        if (i == 0) {
            // The task is posted with a 2000 ms delay in state 0 and removed in any other state,
            // so it runs only if the list stays in state 0 for that long.
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(this.controller.scrollTask, 2000);
        } else {
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").removeTask(this.controller.scrollTask);
        }
        switch (i) {
            case 0:
                // loadMore fires when the last visible position is within two of the end: with 50
                // items, positions 48 and 49 qualify.
                if (this.controller.modeController.getView().getLastVisiblePosition() >= this.controller.modeController.getView().getCount() - 2) {
                    this.controller.loadMore();
                }
                AlbumManager2.getInstance().scrollIdle();
                break;
            case 2:
                AlbumManager2.getInstance().onFling(absListView);
                break;
        }
        this.controller.handleScrollState(absListView, i);
    }
}

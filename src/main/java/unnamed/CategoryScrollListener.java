/*
 * Ties background work and bubble hints to the list's scroll state. Going idle (state 0) schedules
 * the controller's scrollIdleTask on the background handler thread after 2 s and, if a bubble may
 * and should be shown, posts nextBubbleTask after 500 ms. Any other state cancels the idle task,
 * and a fling (state 2) also removes the pending bubble.
 */
package unnamed;

import com.tencent.widget.AbsListView;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

class CategoryScrollListener implements AbsListView.OnScrollListener {
   final PhotoCategoryController controller;

   CategoryScrollListener(PhotoCategoryController controller) {
      this.controller = controller;
   }

   @Override
   public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
   }

   @Override
   public void onScrollStateChanged(AbsListView view, int scrollState) {
      if(scrollState == 0) {
         // Every non-idle state removes the task, so it runs only after the list has stayed idle
         // for 2000 ms.
         QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(this.controller.scrollIdleTask, 2000L);
      } else {
         QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").removeTask(this.controller.scrollIdleTask);
      }

      switch(scrollState) {
      case 0:
         if(this.controller.canShowBubble() && this.controller.needShowBubble) {
            QZLog.d("PhotoCategoryController", 2, "SCROLL_STATE_IDLE showNextBubble");
            ToastManager.getInstance().postDelayed(this.controller.nextBubbleTask, 500L);
         }

         // Idle and fling both refresh the bubble; state 1 only cancels the idle task.
         this.controller.refreshBubble();
         break;
      case 2:
         QZLog.d("PhotoCategoryController", 2, "remove showNextBubble");
         ToastManager.getInstance().remove(this.controller.nextBubbleTask);
         this.controller.refreshBubble();
         break;
      default:
         break;
      }

   }
}

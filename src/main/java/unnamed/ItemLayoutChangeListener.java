/*
 * Keeps a list item's recorded height in step with its real layout while the adapter is neither
 * full-screen nor animating. When the item's bounds change, a height that differs from the content
 * view's measured height triggers updateItemHeight. Otherwise the mask height for the item's
 * position is updated, and updateItemHeight runs only if that position's mask is still not valid.
 */
package unnamed;

import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter$Holder;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ItemLayoutChangeListener implements View.OnLayoutChangeListener {
    final QzoneVideoRecommendListAdapter adapter;
    final QzoneVideoRecommendListAdapter$Holder holder;

    public ItemLayoutChangeListener(QzoneVideoRecommendListAdapter adapter, QzoneVideoRecommendListAdapter$Holder holder) {
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
          MobileQQ.class.getName();
      }

      this.adapter = adapter;
      this.holder = holder;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A move of any of the four edges counts as a change. Unchanged bounds, or a missing
        // holder or content view, do nothing.
        if(!this.adapter.isFullScreen && !QzoneVideoRecommendListAdapter.isAnimatingOf(this.adapter) && this.holder != null && this.holder.contentView != null && (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom)) {
            // Example: top 100 and bottom 740 give a height of 640, compared next with the content
            // view's measured height.
            int height = bottom - top;
            if(height != this.holder.contentView.getMeasuredHeight()) {
                this.adapter.updateItemHeight(this.holder, true, height);
            } else if(this.holder.itemInfo != null) {
                QzoneVideoRecommendListAdapter.updateMaskHeight(this.adapter, this.holder.itemInfo.position, height, -1, -1);
                if(!QzoneVideoRecommendListAdapter.isPositionMaskValid(this.adapter, this.holder.itemInfo.position)) {
                    this.adapter.updateItemHeight(this.holder, true, height);
                }
            }
        }

    }
}

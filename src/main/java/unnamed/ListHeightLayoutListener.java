/*
 * One-shot layout listener that pushes the host's content view down by the empty space left below
 * it on screen.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import android.os.Build;
import android.view.ViewTreeObserver;
import com.syteria.util.ViewUtils;

class ListHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AlbumListTabFragment host;

    ListHeightLayoutListener(AlbumListTabFragment host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        // The listener unregisters first, so the adjustment runs on the first global layout only.
        // Below API 16 only the older method name exists.
        if (Build.VERSION.SDK_INT < 16) {
            this.host.contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            this.host.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        int screenHeight = ViewUtils.getScreenHeight();
        int[] iArr = new int[2];
        this.host.contentView.getLocationOnScreen(iArr);
        // Space left between the view's bottom edge and the bottom of the screen
        int i = (screenHeight - iArr[1]) - this.host.contentView.getHeight();
        // When the view reaches or passes the screen bottom, the padding stays unchanged.
        // Otherwise the gap is added to the top padding and the other sides keep their values.
        if (i > 0) {
            int paddingLeft = this.host.contentView.getPaddingLeft();
            int paddingTop = this.host.contentView.getPaddingTop();
            int paddingRight = this.host.contentView.getPaddingRight();
            int paddingBottom = this.host.contentView.getPaddingBottom();
            this.host.contentView.setPadding(paddingLeft, paddingTop + i, paddingRight, paddingBottom);
        }
    }
}

/*
 * One-shot layout listener that moves the fragment's content view down so its bottom meets the
 * bottom of the screen. On the first global layout it unregisters itself, measures the gap below
 * the view and adds that gap to the top padding.
 */
package unnamed;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

public class AlbumListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AlbumListTabFragment fragment;

    public AlbumListLayoutListener(AlbumListTabFragment fragment) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void onGlobalLayout() {
        // Below API 16 the older removeGlobalOnLayoutListener name is used, because the newer
        // method does not exist there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            this.fragment.contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            this.fragment.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        int i = ViewUtils.getScreenHeight();
        int[] loc = new int[2];
        this.fragment.contentView.getLocationOnScreen(loc);
        // space left below the view on screen is added to its top padding
        i = i - loc[1] - this.fragment.contentView.getHeight();
        // Example: a screen height of 1920, with the view top at 200 and a height of 1500, leaves
        // 220 pixels, so the top padding grows by 220. A zero or negative gap changes nothing.
        if (i > 0) {
            int j = this.fragment.contentView.getPaddingLeft();
            int k = this.fragment.contentView.getPaddingTop();
            int l = this.fragment.contentView.getPaddingRight();
            int i1 = this.fragment.contentView.getPaddingBottom();
            this.fragment.contentView.setPadding(j, k + i, l, i1);
        }
    }
}

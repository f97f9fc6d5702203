package unnamed;

import android.view.ViewTreeObserver;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;

import mqq.app.MobileQQ;

/**
 * With two rows or fewer the tips footer is pushed down to the bottom of the list, once laid out.
 */
public class FooterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AlbumListTabSpecViewController controller;

    public FooterLayoutListener(AlbumListTabSpecViewController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onGlobalLayout() {
        this.controller.tipsFooterView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int gap = this.controller.listView.getHeight() - this.controller.tipsFooterView.getBottom();
        if (gap > 0) {
            this.controller.tipsFooterView.setPadding(0, this.controller.tipsFooterView.getPaddingTop() + gap, 0, this.controller.tipsFooterView.getPaddingBottom());
        }
    }
}

package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.utils.ViewUtils;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

/**
 * Adds the local event photo guide view above the album rows, padded 12dp left, top and right.
 */
public class ShowBannerRunnable implements Runnable {
    final AlbumListTabSpecViewController controller;
    final View view;

    public ShowBannerRunnable(AlbumListTabSpecViewController controller, View view) {
        this.controller = controller;
        this.view = view;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (this.controller.listView == null) {
            return;
        }
        QZLog.log(this.controller.logTag, "showLocalEventPhotoGuideBanner: addHeaderView");
        LinearLayout layout = new LinearLayout(this.controller.activity);
        layout.addView(this.view);
        layout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        layout.setPadding(ViewUtils.dpToPx(12.0F), ViewUtils.dpToPx(12.0F), ViewUtils.dpToPx(12.0F), 0);
        this.controller.listView.getListView().addHeaderView(layout);
    }
}

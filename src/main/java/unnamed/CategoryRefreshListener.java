/*
 * Pull-to-refresh listener whose only action is reloading the category data through
 * PhotoCategoryController.reloadData when a refresh fires. Pull start, load more and cancel are
 * left empty, so those gestures change nothing here.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;
import com.syteria.widget.QZonePullToRefreshListView.OnRefreshListener;

import mqq.app.MobileQQ;

public class CategoryRefreshListener implements OnRefreshListener {
    final PhotoCategoryController controller;

    public CategoryRefreshListener(PhotoCategoryController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onPullStart() {
    }

    @Override
    public void onRefresh() {
        PhotoCategoryController.reloadData(controller);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefreshCancel() {
    }
}

package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import com.syteria.widget.QZonePullToRefreshListView.OnRefreshListener;

import mqq.app.MobileQQ;

/**
 * 详情刷新监听
 *
 */
public class PhotoCategoryRefreshListener implements OnRefreshListener {
    final PhotoCategoryDetailsController controller;

    public PhotoCategoryRefreshListener(PhotoCategoryDetailsController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onPullStart() {
        PhotoCategoryDetailsController.refreshDetails(controller);
    }

    @Override
    public void onRefresh() {
        // false is passed to loadData on every pull refresh.
        PhotoCategoryDetailsController.loadData(controller, false);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefreshCancel() {
    }
}

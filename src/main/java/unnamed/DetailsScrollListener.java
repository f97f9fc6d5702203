/*
 * Scroll listener for the category details list with two jobs. While the list scrolls, it swaps
 * the title between the category nick and a blank placeholder depending on scroll offset. When
 * scrolling settles near the bottom, it asks the controller to load more items.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumPhotoCategory;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

/**
 * 列表滑动监听
 *
 */
public class DetailsScrollListener implements AbsListView.OnScrollListener {
    final PhotoCategoryDetailsController controller;

    public DetailsScrollListener(PhotoCategoryDetailsController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        String title;
        // Title logic runs only when load state is 0 and the category info exists with
        // categoryType 1; otherwise scrolling leaves the title alone.
        if (PhotoCategoryDetailsController.getLoadState(controller) == 0 && PhotoCategoryDetailsController.getCategoryInfo(controller) != null && PhotoCategoryDetailsController.getCategoryInfo(controller).categoryType == 1) {
            title = AlbumPhotoCategory.getInstance().getCategoryName(PhotoCategoryDetailsController.getActivity(controller));
            // Past an offset of 190 the title becomes the nick, and only if it differs from the
            // current name, so repeated scroll events do not reset it. At 190 or below, it becomes
            // two spaces unless it already is.
            if (PhotoCategoryDetailsController.getScrollOffset(controller) > 190) {
                if (PhotoCategoryDetailsController.getCategoryInfo(controller).nick != null && title != null && !title.equals(PhotoCategoryDetailsController.getCategoryInfo(controller).nick))
                    AlbumPhotoCategory.getInstance().setTitle(PhotoCategoryDetailsController.getNickTitleContext(controller), PhotoCategoryDetailsController.getCategoryInfo(controller).nick);
            } else if (title == null || !title.equals("  ")) {
                AlbumPhotoCategory.getInstance().setTitle(PhotoCategoryDetailsController.getEmptyTitleContext(controller), "  ");
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case 0:
            // States 0 and 2 both run the check; the fall-through into default just returns.
            case 2:
                // Loads more only when no refresh is running, edit mode is off, and the last
                // visible position reaches count minus 2. For example, with 20 items, positions 18
                // and 19 trigger it.
                if (!PhotoCategoryDetailsController.getRefreshListView(controller).isRefreshing() && PhotoCategoryDetailsController.getRefreshListView(controller).getListView().getLastVisiblePosition() >= (PhotoCategoryDetailsController.getRefreshListView(controller).getListView().getCount() - 2) && !PhotoCategoryDetailsController.isEditing(controller)) {
                    PhotoCategoryDetailsController.loadMore(controller);
                    return;
                }
            default:
                return;
        }
    }
}

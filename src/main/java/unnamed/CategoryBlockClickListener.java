/*
 * Handles a tap on a category block. It marks the block at that position as selected on the
 * controller, then opens a friend picker for the controller's category id and reports the click.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumPhotoCategory;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePhotoCategoryAdapter$OnItemBlockClick;

import mqq.app.MobileQQ;

/**
 * 分类块点击监听
 *
 */
public class CategoryBlockClickListener implements QZonePhotoCategoryAdapter$OnItemBlockClick {
    final PhotoCategoryController controller;

    public CategoryBlockClickListener(PhotoCategoryController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onItemBlockClick(int position) {
        PhotoCategoryController.selectCategoryBlock(controller, position);
        // The values -1 and 1001 and the report codes below are fixed literals that do not depend
        // on position; only the category id comes from the controller.
        AlbumPhotoCategory.getInstance().startFriendPicker(PhotoCategoryController.getCategoryId(controller), -1, 1001);
        AlbumPhotoCategory.getInstance().reportClick("326", "5", "2");
    }
}

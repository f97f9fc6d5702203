package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.syteria.album.data.model.PhotoCategorySummaryInfo;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import com.tencent.component.app.common.ParcelableWrapper;

import unnamed.PhotoCategoryClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The category list page and a category's details page, opened the way the album pages open
 * them.
 */
@RunWith(RobolectricTestRunner.class)
public class QzonePhotoCategoryPagesTest {

    @Test
    public void categoryListPageStartsWithItsController() {
        QzonePhotoCategoryActivity activity = Robolectric.buildActivity(QzonePhotoCategoryActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.photoController instanceof PhotoCategoryController);
    }

    private static QzonePhotoCategoryDetailsActivity openDetails(String categoryId) {
        PhotoCategorySummaryInfo info = new PhotoCategorySummaryInfo();
        info.categoryType = 1;
        info.categoryId = categoryId;
        Intent intent = new Intent();
        ParcelableWrapper.putExtra(intent, "categoryBusiType", info);
        QzonePhotoCategoryDetailsActivity activity = Robolectric.buildActivity(QzonePhotoCategoryDetailsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void detailsPageReadsTheCategoryItWasOpenedWith() {
        PhotoCategoryDetailsController controller = (PhotoCategoryDetailsController) openDetails("c1").controller;
        assertEquals("c1", PhotoCategoryDetailsController.getCategory(controller).categoryId);
    }

    @Test
    public void backLeavesPhotoManagingFirstAndThenThePage() {
        QzonePhotoCategoryDetailsActivity activity = openDetails("c2");
        PhotoCategoryDetailsController controller = (PhotoCategoryDetailsController) activity.controller;
        View back = new View(activity);
        back.setId(2131362939);
        PhotoCategoryDetailsController.setMode(controller, 1);
        PhotoCategoryDetailsController.setEditing(controller, true);
        new PhotoCategoryClickListener(controller).onClick(back);
        assertEquals(0, PhotoCategoryDetailsController.getMode(controller));
        assertFalse(PhotoCategoryDetailsController.isEditing(controller));
        assertFalse(activity.isFinishing());
        new PhotoCategoryClickListener(controller).onClick(back);
        assertTrue(activity.isFinishing());
    }
}

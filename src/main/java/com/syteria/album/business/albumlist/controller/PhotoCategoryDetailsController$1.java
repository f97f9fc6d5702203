/*
 * Fills gaps in the controller's category info from the cached category summary. When the avatar
 * URL or nick is empty, it queries the summary by owner uin, category type and category id, and
 * copies over only the fields that are still empty. If any field was filled, it posts
 * PhotoCategoryDetailsController$1$1 to the host's UI thread to refresh the header.
 */
package com.syteria.album.business.albumlist.controller;

import android.text.TextUtils;

import com.syteria.album.data.model.PhotoCategorySummaryInfo;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

public class PhotoCategoryDetailsController$1 implements Runnable {
    final PhotoCategoryDetailsController controller;

    public PhotoCategoryDetailsController$1(PhotoCategoryDetailsController controller) {
        this.controller = controller;
    }

    public void run() {
        // Skips the query when there is no category info or when both fields already hold text.
        if (PhotoCategoryDetailsController.getCategoryInfo(this.controller) != null && (TextUtils.isEmpty(PhotoCategoryDetailsController.getCategoryInfo(this.controller).avatarUrl) || TextUtils.isEmpty(PhotoCategoryDetailsController.getCategoryInfo(this.controller).nick))) {
            ArrayList list = PhotoCategoryDetailsController.getDataManager(this.controller).queryCategorySummary(PhotoCategoryDetailsController.getOwnerUin(this.controller).longValue(), PhotoCategoryDetailsController.getCategoryInfo(this.controller).categoryType, PhotoCategoryDetailsController.getCategoryInfo(this.controller).categoryId);
            // Only the first summary row is consulted; a null result, an empty list or a null
            // first entry leaves the info untouched.
            if (list != null && list.size() >= 1 && list.get(0) != null) {
                boolean changed = false;
                // A field is overwritten only when it is empty here and non-empty in the summary.
                // Example: avatarUrl is empty and nick is set, and the summary has both, so only
                // avatarUrl is copied and changed becomes true.
                if (TextUtils.isEmpty(PhotoCategoryDetailsController.getCategoryInfo(this.controller).avatarUrl) && !TextUtils.isEmpty(((PhotoCategorySummaryInfo) list.get(0)).avatarUrl)) {
                    PhotoCategoryDetailsController.getCategoryInfo(this.controller).avatarUrl = ((PhotoCategorySummaryInfo) list.get(0)).avatarUrl;
                    changed = true;
                }
                if (TextUtils.isEmpty(PhotoCategoryDetailsController.getCategoryInfo(this.controller).nick) && !TextUtils.isEmpty(((PhotoCategorySummaryInfo) list.get(0)).nick)) {
                    PhotoCategoryDetailsController.getCategoryInfo(this.controller).nick = ((PhotoCategorySummaryInfo) list.get(0)).nick;
                    changed = true;
                }
                // The refresh is posted only when something was copied, so the header is not
                // redrawn when the summary had nothing new.
                if (changed) {
                    PhotoCategoryDetailsController.getHost(this.controller).runOnUiThread(new PhotoCategoryDetailsController$1$1(this));
                }
            }
        }
    }
}

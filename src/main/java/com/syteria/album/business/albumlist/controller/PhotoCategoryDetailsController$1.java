package com.syteria.album.business.albumlist.controller;

import android.text.TextUtils;

import com.syteria.album.data.model.PhotoCategorySummaryInfo;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

public class PhotoCategoryDetailsController$1 implements Runnable {
    final PhotoCategoryDetailsController this$0;

    public PhotoCategoryDetailsController$1(PhotoCategoryDetailsController this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        // The summary is queried only when category info exists and its avatarUrl or nick is
        // empty; complete info skips the query.
        if (PhotoCategoryDetailsController.getCategoryInfo(this.this$0) != null && (TextUtils.isEmpty(PhotoCategoryDetailsController.getCategoryInfo(this.this$0).avatarUrl) || TextUtils.isEmpty(PhotoCategoryDetailsController.getCategoryInfo(this.this$0).nick))) {
            ArrayList list = PhotoCategoryDetailsController.getDataManager(this.this$0).queryCategorySummary(PhotoCategoryDetailsController.getOwnerUin(this.this$0).longValue(), PhotoCategoryDetailsController.getCategoryInfo(this.this$0).categoryType, PhotoCategoryDetailsController.getCategoryInfo(this.this$0).categoryId);
            // A null or empty result, or a null first entry, leaves the info unchanged.
            if (list != null && list.size() >= 1 && list.get(0) != null) {
                boolean changed = false;
                // Only empty fields are filled, and only from non-empty values in the first row;
                // existing values are never overwritten.
                if (TextUtils.isEmpty(PhotoCategoryDetailsController.getCategoryInfo(this.this$0).avatarUrl) && !TextUtils.isEmpty(((PhotoCategorySummaryInfo) list.get(0)).avatarUrl)) {
                    PhotoCategoryDetailsController.getCategoryInfo(this.this$0).avatarUrl = ((PhotoCategorySummaryInfo) list.get(0)).avatarUrl;
                    changed = true;
                }
                if (TextUtils.isEmpty(PhotoCategoryDetailsController.getCategoryInfo(this.this$0).nick) && !TextUtils.isEmpty(((PhotoCategorySummaryInfo) list.get(0)).nick)) {
                    PhotoCategoryDetailsController.getCategoryInfo(this.this$0).nick = ((PhotoCategorySummaryInfo) list.get(0)).nick;
                    changed = true;
                }
                // The header refresh is posted to the UI thread only when a field changed.
                if (changed) {
                    PhotoCategoryDetailsController.getHost(this.this$0).runOnUiThread(new PhotoCategoryDetailsController$1$1(this));
                }
            }
        }
    }
}

/*
 * Pool of page layouts shared by the adapter. obtainLayout takes a recycled layout or creates a
 * new one, and recycleLayout puts a layout back.
 */
package com.syteria.component.banner;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.PhotoEventLinearLayout;

import java.util.concurrent.ConcurrentLinkedQueue;

import mqq.app.MobileQQ;

public class LocalPhotoEventGuideBanner$PhotoViewCacheManager {
    final LocalPhotoEventGuideBanner banner;
    /**
     * First-in first-out queue of layouts waiting to be reused.
     */
    ConcurrentLinkedQueue cachedViews;

    public LocalPhotoEventGuideBanner$PhotoViewCacheManager(LocalPhotoEventGuideBanner banner) {
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
        cachedViews = new ConcurrentLinkedQueue<>();
    }

    public PhotoEventLinearLayout createLayout() {
        // Returns null while the banner lacks a context or banner data. instantiateItem then
        // leaves that slot empty.
        if (LocalPhotoEventGuideBanner.getContext(banner) != null && LocalPhotoEventGuideBanner.getBannerData(banner) != null) {
            return new PhotoEventLinearLayout(LocalPhotoEventGuideBanner.getContext(banner), banner);
        }
        return null;
    }

    public PhotoEventLinearLayout obtainLayout() {
        PhotoEventLinearLayout itemLayout = (PhotoEventLinearLayout) cachedViews.poll();
        if (itemLayout == null) {
            itemLayout = createLayout();
        } else {
            // Recycled layouts are reset with wrapContent before reuse; newly created ones are
            // not.
            itemLayout.wrapContent();
        }

        return itemLayout;
    }

    public void recycleLayout(PhotoEventLinearLayout itemLayout) {
        // Keeps each layout in the queue at most once, so recycling the same layout twice does not
        // queue it twice.
        if (!cachedViews.contains(itemLayout))
            cachedViews.add(itemLayout);
    }

    public void clearCache() {
        cachedViews.clear();
    }
}

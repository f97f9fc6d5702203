/*
 * Pager adapter for the photo event banner. setData turns groups into PagerItemInfo pages, drops
 * groups that have no visible photos, and hides the banner when no page remains. Each page is
 * drawn by a PhotoEventLinearLayout kept in viewList at the same index; views are borrowed from
 * the banner's view cache and returned to it. requestLbs and requestFestival send place and
 * festival lookups to handler. lbsLoaded and festivalLoaded are set either right here, when there
 * is nothing to ask, or through the static setters, and onLoadComplete waits for both. A timer
 * scrolls the pages every two seconds, and clicking a page opens the upload screen with that
 * page's photos.
 */
package com.syteria.component.banner;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.common.activities.base.IntentFactory;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.festival.BatchFestivalRspInfo;
import com.syteria.festival.FestivalReqItemInfo;
import com.syteria.festival.QZoneFestivalService;
import com.syteria.lbsv2.business.QZoneLbsService;
import com.syteria.module.feedcomponent.ui.common.PagerAdapter;
import com.syteria.network.report.ClickReport;
import com.syteria.util.LocalPhotoDayStateManager;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.PhotoUploadUtil;
import com.syteria.util.ViewUtils;
import com.syteria.widget.PhotoEventLinearLayout;

import common.config.service.QzoneConfig;

import cooperation.qzone.LbsDataV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;

import mqq.app.MobileQQ;

import unnamed.AutoScrollTask;
import unnamed.PhotoEventHandler;
import unnamed.PhotoEventItemClickListener;

public class LocalPhotoEventGuideBanner$PhotoEventPagerAdapter extends PagerAdapter {
    /**
     * Read through the static getter. resetState sets it back to 0.
     */
    private int currentPosition;

    /**
     * One slot per page, holding the bound layout, or null when the pager has not instantiated
     * that page or has destroyed it. rebuildViewList sizes it to getCount().
     */
    protected ArrayList viewList;

    /**
     * Non-null only while auto-scroll runs.
     */
    private Timer autoScrollTimer;

    private boolean isLoading;

    /**
     * Together with festivalLoaded, decides isAllLoaded, which controls how the pages are drawn
     * and whether onLoadComplete acts.
     */
    private boolean lbsLoaded;

    private boolean festivalLoaded;

    final LocalPhotoEventGuideBanner banner;

    /**
     * Pages in display order. An index here is the same as the pager position and the viewList
     * slot.
     */
    final ArrayList itemInfos;

    /**
     * The page whose upload screen was opened last, or -1 before any page has been clicked.
     */
    int selectedIndex;

    private boolean showScenePoint;

    private View.OnClickListener pageClickListener;

    /**
     * Per-page photo cap handed to each PagerItemInfo.
     */
    private int maxPhotos;

    /**
     * Bound to the main looper and passed to the place and festival services as the reply target.
     */
    private Handler handler;

    // Accessors used by the listener, handler and timer task classes.
    public static Handler getHandler(LocalPhotoEventGuideBanner$PhotoEventPagerAdapter adapter) {
        return adapter.handler;
    }

    /**
     * Returns the value it stores.
     */
    public static boolean setLbsLoaded(LocalPhotoEventGuideBanner$PhotoEventPagerAdapter adapter, boolean loaded) {
        adapter.lbsLoaded = loaded;
        return loaded;
    }

    public static int getCurrentPosition(LocalPhotoEventGuideBanner$PhotoEventPagerAdapter adapter) {
        return adapter.currentPosition;
    }

    public static void startUpload(LocalPhotoEventGuideBanner$PhotoEventPagerAdapter adapter, int position) {
        adapter.openUploadActivity(position);
    }

    public static boolean setFestivalLoaded(LocalPhotoEventGuideBanner$PhotoEventPagerAdapter adapter, boolean loaded) {
        adapter.festivalLoaded = loaded;
        return loaded;
    }

    public LocalPhotoEventGuideBanner$PhotoEventPagerAdapter(LocalPhotoEventGuideBanner banner) {
        super();
        this.banner = banner;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
        itemInfos = new ArrayList<>();
        selectedIndex = -1;
        showScenePoint = true;
        pageClickListener = new PhotoEventItemClickListener(this);
        maxPhotos = PhotoUploadUtil.getMaxSelectedCount();
        handler = new PhotoEventHandler(this, Looper.getMainLooper(), banner);

        // A config value of 0 turns the scene point off. Any other value, including the default 1,
        // keeps it on.
        showScenePoint = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventShowScenePoint", 1) == 0 ? false : true;
        // itemInfos is still empty here, so this creates an empty viewList that later code can use
        // before setData runs.
        rebuildViewList();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Clearing both loaded flags makes the pages draw in their not-loaded state until both flags
     * are set again.
     */
    public void resetState() {
        currentPosition = 0;
        isLoading = false;
        lbsLoaded = false;
        festivalLoaded = false;
    }

    /**
     * Marks the page at index as exposed. Indexes past the end are ignored, and markExposed
     * ignores repeat calls for the same page.
     */
    public void refreshItemInfo(int index) {
        if (itemInfos != null && index < itemInfos.size()) {
            LocalPhotoEventGuideBanner$PagerItemInfo info = (LocalPhotoEventGuideBanner$PagerItemInfo) itemInfos.get(index);
            if (info != null)
                info.markExposed(LocalPhotoEventGuideBanner.getBannerData(banner).viewType);
        }
    }

    /**
     * Builds the upload intent, adds this page's paths and media map when they are non-empty,
     * starts the activity, and then records the page in selectedIndex.
     */
    private void openUploadActivity(int position) {

        Intent intent = IntentFactory.createIntent(banner.getContext(), 0, null, null, 18);
        intent.putExtra("IsBack", true);
        intent.putExtra("photoactivity_key_type", 7);
        intent.putExtra("refer", "photoBanner");
        intent.putExtra("uploadphto.event.guide.key", true);
        intent.putExtra("qzone_album_beacon_source", "qzone_album_guide");

        LocalPhotoEventGuideBanner$PagerItemInfo info = (LocalPhotoEventGuideBanner$PagerItemInfo) itemInfos.get(position);
        if (info != null) {

            ArrayList selectedPaths = info.getPhotoPaths();
            // The click report and the path list are added only when at least one path exists. The
            // report carries the path count.
            if (selectedPaths != null && selectedPaths.size() > 0) {
                ClickReport.report(80, 4, LocalPhotoEventGuideBanner.getBannerData(banner).viewType == 3 ? "1" : "2", true, new String[]{String.valueOf(selectedPaths.size())});
                intent.putStringArrayListExtra("QZoneUploadPhotoActivity.key_selected_image_path", selectedPaths);
            }

            HashMap selectedMediaInfoHashMap = info.getLocalMediaMap();
            if (selectedMediaInfoHashMap != null && !selectedMediaInfoHashMap.isEmpty()) {
                intent.putExtra("PeakConstants.selectedMediaInfoHashMap", selectedMediaInfoHashMap);
                intent.putExtra("key_need_load_photo_from_intent", true);
            }
        }
        banner.getContext().startActivity(intent);
        selectedIndex = position;

    }

    @Override
    public int getCount() {
        return itemInfos != null ? itemInfos.size() : 0;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    /**
     * Any running timer is stopped first, so only one timer ticks at a time. With no pages nothing
     * is scheduled. AutoScrollTask first fires 2000 ms after the call and then every 2000 ms.
     */
    public void startAutoScroll() {
        if (autoScrollTimer != null) {
            stopAutoScroll();
        }

        if (getCount() < 1)
            return;

        autoScrollTimer = new Timer();
        autoScrollTimer.schedule(new AutoScrollTask(this), 2000L, 2000L);
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void stopAutoScroll() {
        if (autoScrollTimer != null) {
            // A cancelled Timer cannot schedule again. Nulling the field below lets the next
            // startAutoScroll create a fresh timer.
            autoScrollTimer.cancel();
            autoScrollTimer.purge();
            autoScrollTimer = null;
        }
    }

    /**
     * Rebuilds every page from groups. Passing clear as true forces a view rebuild even when the
     * page count stays the same.
     */
    public void setData(ArrayList groups, boolean clear) {
        // The old count is taken before clearing so the code can tell whether the pager's page
        // count changed.
        int itemCount = getCount();
        itemInfos.clear();
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                LocalPhotoEventGuideBanner$PagerItemInfo itemInfo = new LocalPhotoEventGuideBanner$PagerItemInfo(((LocalPhotoEventGroupCacheData) groups.get(i)), maxPhotos);
                // A group whose photos are all uploaded or already shown produces no page.
                if (itemInfo.visiblePhotos.size() > 0)
                    itemInfos.add(itemInfo);
            }

            // Only the first page is marked exposed here. The other pages are marked through
            // refreshItemInfo or removeItem.
            if (itemInfos.size() > 0)
                ((LocalPhotoEventGuideBanner$PagerItemInfo) itemInfos.get(0)).markExposed(LocalPhotoEventGuideBanner.getBannerData(banner).viewType);
        }

        // With no pages, the text and the whole banner are hidden and auto-scroll is stopped.
        if (itemInfos.size() == 0) {
            stopAutoScroll();
            banner.textContainer.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
        } else {
            resetState();
            // Going from 3 pages to 3 with clear false keeps the existing views. Going from 3
            // pages to 2 rebuilds viewList and notifies the pager.
            if (clear || itemCount != getCount()) {
                rebuildViewList();
                notifyDataSetChanged();
            }

            startAutoScroll();
        }
    }

    /**
     * Used after a page is removed. It empties the view slots, then marks both lookups as done so
     * the remaining pages draw in their loaded state without new requests, and it recomputes the
     * pager's centering for the new count.
     */
    private void resetAndRefresh() {
        resetState();
        rebuildViewList();
        lbsLoaded = true;
        festivalLoaded = true;
        if (banner.viewPager != null)
            banner.viewPager.setCenterModeChildren(true, true);

        notifyDataSetChanged();
    }

    /**
     * Replaces viewList with getCount() nulls, so instantiateItem fetches every page view again.
     */
    private void rebuildViewList() {
        viewList = new ArrayList<>();
        int i = 0;
        for (int count = getCount(); i < count; i++) {
            viewList.add(null);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // -1 and -2 are the pager's POSITION_UNCHANGED and POSITION_NONE. A view still held in
        // viewList is kept; any other view is destroyed and recreated.
        int position = viewList.contains(object) ? -1 : -2;
        if (position != -2 && object instanceof PhotoEventLinearLayout) {
            PhotoEventLinearLayout layout = (PhotoEventLinearLayout) object;
            if (layout.getPosition() < itemInfos.size()) {
                LocalPhotoEventGuideBanner$PagerItemInfo itemInfo = (LocalPhotoEventGuideBanner$PagerItemInfo) itemInfos.get(layout.getPosition());
                // A kept view whose page is selected is redrawn in place once and its flag is
                // cleared. This is how POI, festival and load-complete updates reach views that
                // already exist.
                if (itemInfo != null && itemInfo.isSelected()) {
                    itemInfo.setSelected(false);
                    int pagerWidth = getItemWidth(layout.getPosition());
                    layout.setPadding(1, 1, 0, 1);
                    layout.refresh(isAllLoaded(), pagerWidth, showScenePoint);
                    layout.requestLayout();
                }
            }
        }

        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Reuses the view already in this slot. Otherwise it borrows one from the cache and
        // attaches it.
        PhotoEventLinearLayout item = (PhotoEventLinearLayout) viewList.get(position);
        if (item == null) {
            item = banner.viewCache.obtainLayout();
            if (item != null) {
                ViewParent viewParent = item.getParent();
                // A recycled view may still be attached to its old parent, and addView throws for
                // a child that already has a parent.
                if (viewParent != null && (viewParent instanceof ViewGroup)) {
                    ViewGroup parent = (ViewGroup) viewParent;
                    parent.removeView(item);
                }

                container.addView(item);
                viewList.set(position, item);
                item.setOnClickListener(pageClickListener);
                item.setStartActivityContext(banner.getContext());

                // bindViews runs once per layout, and only when banner data is available to supply
                // the alpha.
                if (!item.isInitialized() && LocalPhotoEventGuideBanner.getBannerData(banner) != null) {
                    item.bindViews(LocalPhotoEventGuideBanner.getBannerData(banner).alpha);
                }
            }
        }

        if (item != null) {
            // Every call rebinds the view, clearing selected and resetting the page's photo
            // position to 0.
            LocalPhotoEventGuideBanner$PagerItemInfo info = (LocalPhotoEventGuideBanner$PagerItemInfo) itemInfos.get(position);
            if (info != null) {
                info.setSelected(false);
                info.setPosition(0);
                item.setData(info, position);
                int pagerWidth = getItemWidth(position);
                item.setPadding(1, 1, 0, 1);
                item.refresh(isAllLoaded(), pagerWidth, showScenePoint);
            }
        }

        return item;
    }

    /**
     * Returns the view to the cache before detaching it, then empties the slot so instantiateItem
     * fetches a view again. The size check handles a viewList that was rebuilt shorter.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        PhotoEventLinearLayout linearLayout = (PhotoEventLinearLayout) object;
        if (linearLayout != null) {
            if (banner.viewCache != null) {
                banner.viewCache.recycleLayout(linearLayout);
            }

            container.removeView(linearLayout);
        }

        if (position < viewList.size()) {
            viewList.set(position, null);
        }
    }

    public void clear() {
        // Does nothing unless viewList, itemInfos and the view cache all exist.
        if (viewList != null && itemInfos != null && banner.viewCache != null) {
            resetState();
            itemInfos.clear();
            viewList.clear();
            banner.viewCache.clearCache();
            stopAutoScroll();
            banner.unregisterEvents();
        }
    }

    /**
     * With two or more pages, each page is pageWidth wide and the first and last get padding12
     * extra. A single page fills the screen. Example: with 3 pages, pages 0 and 2 are pageWidth +
     * padding12 and page 1 is pageWidth.
     */
    public int getItemWidth(int position) {
        int pagerWidth;
        if (itemInfos != null && itemInfos.size() > 1) {
            pagerWidth = LocalPhotoEventGuideBanner.pageWidth;
            if (position == 0 || position == (itemInfos.size() - 1)) {
                pagerWidth += LocalPhotoEventGuideBanner.padding12;
            }
        } else {
            pagerWidth = ViewUtils.getScreenWidth();
        }

        return pagerWidth;
    }

    @Override
    public float getPageWidth(int position) {
        // Width as a fraction of the screen, so a single page gives 1.0.
        return (float) getItemWidth(position) / (float) ViewUtils.getScreenWidth();
    }

    /**
     * Takes up to two GPS images per page, from the first and the last visible photo (only one
     * when the page has one photo), in page order. attachPoiInfo walks the same photos in the same
     * order to match the replies.
     */
    public ArrayList collectGpsImages() {
        ArrayList result = new ArrayList<>();
        if (itemInfos != null) {
            for (int i = 0; i < itemInfos.size(); i++) {
                LocalPhotoEventGuideBanner$PagerItemInfo itemInfo = (LocalPhotoEventGuideBanner$PagerItemInfo) itemInfos.get(i);
                if (itemInfo != null && itemInfo.visiblePhotos != null) {
                    int lastIndex = itemInfo.visiblePhotos.size() - 1;
                    LocalPhotoRecommendUtil.LocalPhotoData data;
                    if (lastIndex >= 0) {
                        data = (LocalPhotoRecommendUtil.LocalPhotoData) itemInfo.visiblePhotos.get(0);
                        if (data != null && data.mGpsInfoLocalImage != null) {
                            result.add(data.mGpsInfoLocalImage);
                        }

                        if (lastIndex > 0) {
                            data = (LocalPhotoRecommendUtil.LocalPhotoData) itemInfo.visiblePhotos.get(lastIndex);
                            if (data != null && data.mGpsInfoLocalImage != null) {
                                result.add(data.mGpsInfoLocalImage);
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * One request per page that has a group, carrying the group's start date. applyFestivalInfo
     * pairs the replies back by index.
     */
    public ArrayList collectFestivalRequests() {
        ArrayList reqs = new ArrayList<>();
        if (itemInfos != null) {
            for (int i = 0; i < itemInfos.size(); i++) {
                LocalPhotoEventGuideBanner$PagerItemInfo itemInfo = (LocalPhotoEventGuideBanner$PagerItemInfo) itemInfos.get(i);
                if (itemInfo != null && itemInfo.group != null) {
                    reqs.add(new FestivalReqItemInfo(itemInfo.group.mStartDate));
                }
            }
        }

        return reqs;
    }

    public LocalPhotoEventGuideBanner$PagerItemInfo getItemInfo(int index) {
        // Returns null for indexes past the end.
        return itemInfos != null && index < itemInfos.size() ? (LocalPhotoEventGuideBanner$PagerItemInfo) itemInfos.get(index) : null;
    }

    /**
     * Matches on each layout's stored position, not on its viewList index. Returns null when that
     * page has no view.
     */
    public PhotoEventLinearLayout findLayoutAt(int position) {
        if (viewList != null) {
            for (Iterator iterator = viewList.iterator(); iterator.hasNext(); ) {
                PhotoEventLinearLayout layout = (PhotoEventLinearLayout) iterator.next();
                if (layout != null && layout.getPosition() == position)
                    return layout;
            }
        }

        return null;
    }

    public void updateFirstDayState() {
        if (itemInfos != null && itemInfos.size() > 0) {
            LocalPhotoEventGuideBanner$PagerItemInfo itemInfo = (LocalPhotoEventGuideBanner$PagerItemInfo) itemInfos.get(0);
            if (itemInfo != null && itemInfo.group != null) {
                // Records the first page's group start day as closed in the day-state manager.
                LocalPhotoDayStateManager.getInstance().addDynamicClosedDay(Long.valueOf(itemInfo.group.mStartDate));
            }
        }
    }

    public void updateLayoutAlpha() {
        if (viewList != null && LocalPhotoEventGuideBanner.getBannerData(banner) != null) {
            for (Iterator iterator = viewList.iterator(); iterator.hasNext(); ) {
                PhotoEventLinearLayout layout = (PhotoEventLinearLayout) iterator.next();
                if (layout != null)
                    layout.initBackground(LocalPhotoEventGuideBanner.getBannerData(banner).alpha);
            }
        }
    }

    /**
     * Hands out pois in order to each page's first visible photo and then its last, skipping
     * photos without GPS, which mirrors collectGpsImages. Example: pages with 3 and 1 visible
     * photos, all with GPS, and 3 pois give poi 0 to page 0 photo 0, poi 1 to page 0 photo 2, and
     * poi 2 to page 1 photo 0.
     */
    public void attachPoiInfo(ArrayList pois) {
        if (pois != null && itemInfos != null) {
            int poiIndex = 0;
            LocalPhotoEventGuideBanner$PagerItemInfo itemInfo;
            int lastIndex;
            for (int i = 0; i < itemInfos.size() && poiIndex < pois.size(); i++) {
                itemInfo = (LocalPhotoEventGuideBanner$PagerItemInfo) itemInfos.get(i);
                if (itemInfo != null && itemInfo.visiblePhotos != null) {
                    lastIndex = itemInfo.visiblePhotos.size() - 1;
                    if (itemInfo.bindPoi(((LbsDataV2.PoiInfo) pois.get(poiIndex)), 0)) {
                        poiIndex++;
                        itemInfo.setSelected(true);
                    }

                    // Stops once every poi is used, before the last-photo lookup would read past
                    // the end of pois.
                    if (poiIndex >= pois.size())
                        return;

                    if (lastIndex > 0) {
                        if (itemInfo.bindPoi((LbsDataV2.PoiInfo) pois.get(poiIndex), lastIndex)) {
                            poiIndex++;
                            itemInfo.setSelected(true);
                        }
                    }
                }
            }
        }
    }

    public void applyFestivalInfo(ArrayList infos) {
        if (infos != null && itemInfos != null) {
            int realIndex = 0;
            LocalPhotoEventGuideBanner$PagerItemInfo itemInfo;
            BatchFestivalRspInfo rsp;
            // Pairs the i-th reply with the i-th page. A page is marked selected for redraw when
            // updateGroupFestival returns true.
            for (int i = 0; i < itemInfos.size() && realIndex < infos.size(); i++, realIndex++) {
                itemInfo = (LocalPhotoEventGuideBanner$PagerItemInfo) itemInfos.get(i);
                if (itemInfo != null) {
                    rsp = (BatchFestivalRspInfo) infos.get(realIndex);
                    if (rsp != null && itemInfo.group.updateGroupFestival(rsp))
                        itemInfo.setSelected(true);
                }
            }
        }
    }

    public void requestLbs() {
        ArrayList imgs = collectGpsImages();
        // With no GPS images there is nothing to ask, so the place side counts as done
        // immediately.
        if (imgs != null && imgs.size() > 0) {
            // The reply is posted to handler under code 513.
            QZoneLbsService.getInstance().requestPoi(handler, 513, imgs, 100115);
        } else {
            lbsLoaded = true;
            onLoadComplete();
        }
    }

    public void requestFestival() {
        ArrayList reqs = collectFestivalRequests();
        if (reqs != null && reqs.size() > 0) {
            // The reply is posted to handler under code 515.
            QZoneFestivalService.getInstance().requestBatchFestival(handler, 515, reqs);
        } else {
            festivalLoaded = true;
            onLoadComplete();
        }
    }

    private void selectAllInfos() {
        if (itemInfos != null) {
            for (int i = 0; i < itemInfos.size(); i++) {
                LocalPhotoEventGuideBanner$PagerItemInfo itemInfo = (LocalPhotoEventGuideBanner$PagerItemInfo) itemInfos.get(i);
                if (itemInfo != null) {
                    itemInfo.setSelected(true);
                }
            }
        }
    }

    /**
     * Out-of-range positions are ignored. Removing the last page hides the banner. Otherwise the
     * page that moves into this position is marked exposed and the views are rebuilt in their
     * loaded state.
     */
    final void removeItem(int position) {
        if (position > -1 && position < itemInfos.size()) {
            itemInfos.remove(position);
            if (getCount() < 1) {
                banner.hide();
                return;
            }

            if (position < itemInfos.size()) {
                if (itemInfos.get(position) != null) {
                    ((LocalPhotoEventGuideBanner$PagerItemInfo) itemInfos.get(position)).markExposed(LocalPhotoEventGuideBanner.getBannerData(banner).viewType);
                }
            }

            resetAndRefresh();
        }
    }

    public boolean isAllLoaded() {
        return festivalLoaded && lbsLoaded;
    }

    public void onLoadComplete() {
        // Acts only once both flags are true. It then selects every page and notifies, so
        // getItemPosition redraws each existing view.
        if (isAllLoaded()) {
            selectAllInfos();
            if (LocalPhotoEventGuideBanner.getPagerAdapter(banner) != null)
                LocalPhotoEventGuideBanner.getPagerAdapter(banner).notifyDataSetChanged();
        }
    }
}

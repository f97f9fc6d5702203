/*
 * Drives a paged photo-event banner: bindData turns an AlbumBannerInfo into a list of
 * PhotoEventPageInfo pages, and the pager's instantiateItem and destroyItem attach pooled
 * PhotoEventLinearLayout views and cache each one in pageViews by position. While auto scroll
 * runs, a Timer fires PageSwitchTimerTask every two seconds. Location works in two steps.
 * uploadGpsInfos collects GPS data from the first and last photo of each page and sends it to
 * requestPoi along with the handler. setPoiInfos writes places back in that same order and marks
 * those pages selected, so getItemPosition redraws them. Page clicks go through
 * PhotoEventItemClickListener to openPhotoActivity.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.component.banner.PageSwitchTimerTask;
import com.syteria.common.activities.base.IntentFactory;
import com.syteria.lbsv2.business.QZoneLbsService;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.localphoto.ui.PhotoEventLinearLayout;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.module.feedcomponent.ui.common.PagerAdapter;
import com.syteria.util.PhotoUploadUtil;

import common.config.service.QzoneConfig;

import cooperation.qzone.LbsDataV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import com.syteria.util.ViewUtils;

public class PhotoEventBannerAdapter
  extends PagerAdapter
{
  /**
   * Holds one slot per item, either the view bound to that position or null. resetPageViews sizes
   * it to getCount(), so it has to be rebuilt whenever items changes length, before the pager asks
   * for views.
   */
  protected ArrayList pageViews;
  final LocalPhotoEventGuideBanner banner;
  int lastPosition = 0;
  private Timer autoScrollTimer = null;
  private boolean paused = false;
  /**
   * isInCenterMode needs both this flag and centerMode. refreshCenterMode sets both,
   * uploadGpsInfos sets only this one, and resetState clears both.
   */
  boolean needsRefresh = false;
  boolean centerMode = false;
  /**
   * Is -1 until openPhotoActivity or a setter records the index of a clicked page.
   */
  private int selectedIndex = -1;
  private Handler handler = null;
  /**
   * Filled from the max selected count and passed to every page as its photo limit.
   */
  private int layoutConfig = 0;
  private boolean showScenePoint = true;
  private View.OnClickListener itemClickListener;
  
  /**
   * These static accessors give code outside the class access to private state. removeItemAt is
   * the only route to removeItem from outside.
   */
  public static int getSelectedIndex(PhotoEventBannerAdapter paramPhotoEventBannerAdapter)
  {
    return paramPhotoEventBannerAdapter.selectedIndex;
  }
  
  public static int assignSelectedIndex(PhotoEventBannerAdapter paramPhotoEventBannerAdapter, int paramInt)
  {
    paramPhotoEventBannerAdapter.selectedIndex = paramInt;
    return paramInt;
  }
  
  public static Handler handlerOf(PhotoEventBannerAdapter paramPhotoEventBannerAdapter)
  {
    return paramPhotoEventBannerAdapter.handler;
  }
  
  public static ArrayList getItems(PhotoEventBannerAdapter paramPhotoEventBannerAdapter)
  {
    return paramPhotoEventBannerAdapter.items;
  }
  
  public static void removeItemAt(PhotoEventBannerAdapter paramPhotoEventBannerAdapter, int paramInt)
  {
    paramPhotoEventBannerAdapter.removeItem(paramInt);
  }
  
  public PhotoEventBannerAdapter(LocalPhotoEventGuideBanner paramLocalPhotoEventGuideBanner)
  {
    this.banner = paramLocalPhotoEventGuideBanner;
    this.itemClickListener = new PhotoEventItemClickListener(this);
    this.layoutConfig = PhotoUploadUtil.getMaxSelectedCount();
    // Is bound to the main looper. The same handler is passed to requestPoi in uploadGpsInfos.
    this.handler = new PhotoEventBannerHandler(this, Looper.getMainLooper(), paramLocalPhotoEventGuideBanner);
    // Defaults to 1 when unset, so scene points show unless the config value is 0.
    this.showScenePoint = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventShowScenePoint", 1) != 0;
    // items is already an empty list here because field initializers run before the constructor
    // body, so pageViews starts with no slots.
    resetPageViews();
  }
  
  public void setSelectedIndex(int paramInt)
  {
    this.selectedIndex = paramInt;
  }
  
  public void resetState()
  {
    this.lastPosition = 0;
    this.paused = false;
    this.needsRefresh = false;
    this.centerMode = false;
  }
  
  public void explodeItem(int paramInt)
  {
    // Guards only against an index past the end, not against a negative one.
    if ((this.items == null) || (paramInt >= this.items.size())) {
      return;
    }
    PhotoEventPageInfo localPhotoEventPageInfo = (PhotoEventPageInfo)this.items.get(paramInt);
    if (localPhotoEventPageInfo != null) {
      localPhotoEventPageInfo.onExpose(LocalPhotoEventGuideBanner.getBannerData(this.banner).type);
    }
  }
  
  final void openPhotoActivity(int paramInt)
  {
    Intent localIntent = IntentFactory.createUploadPhotoIntent(this.banner.getContext(), 0, null, null, 18);
    localIntent.putExtra("IsBack", true);
    localIntent.putExtra("photoactivity_key_type", 7);
    localIntent.putExtra("refer", "photoBanner");
    localIntent.putExtra("key_photo_event_type", 0);
    localIntent.putExtra("uploadphto.event.guide.key", true);
    localIntent.putExtra("qzone_album_beacon_source", "qzone_album_guide");
    // Reads the page without a bounds check, so callers pass the position a bound view was given.
    PhotoEventPageInfo localPhotoEventPageInfo = (PhotoEventPageInfo)this.items.get(paramInt);
    if (localPhotoEventPageInfo != null)
    {
      ArrayList localArrayList = localPhotoEventPageInfo.getFilePaths();
      if ((localArrayList != null) && (localArrayList.size() > 0))
      {
        String str;
        // Banner type 3 reports "1" and every other type reports "2", the same rule onExpose uses.
        if (LocalPhotoEventGuideBanner.getBannerData(this.banner).type == 3) {
          str = "1";
        } else {
          str = "2";
        }
        ClickReport.reportActionValues(80, 4, str, true, new String[] { String.valueOf(localArrayList.size()) });
        localIntent.putStringArrayListExtra("QZoneUploadPhotoActivity.key_selected_image_path", localArrayList);
      }
      HashMap localHashMap = localPhotoEventPageInfo.getMediaInfoMap();
      // The media map is attached only when it is non-empty, together with the flag that tells the
      // target to load photos from the intent.
      if ((localHashMap != null) && (!localHashMap.isEmpty()))
      {
        localIntent.putExtra("PeakConstants.selectedMediaInfoHashMap", localHashMap);
        localIntent.putExtra("key_need_load_photo_from_intent", true);
      }
      UploadBehaviorMgr.getInstance().onPhotoGroupClicked();
    }
    this.banner.getContext().startActivity(localIntent);
    // The index is recorded only after the activity has been started.
    this.selectedIndex = paramInt;
  }
  
  @Override
  public int getCount()
  {
    if (this.items != null) {
      return this.items.size();
    }
    return 0;
  }
  
  public void setLastPosition(int paramInt)
  {
    this.lastPosition = paramInt;
  }
  
  public void startAutoScroll()
  {
    // Cancelling the old timer first means at most one timer drives page switching.
    if (this.autoScrollTimer != null) {
      stopAutoScroll();
    }
    if (getCount() >= 1)
    {
      this.autoScrollTimer = new Timer();
      // The first switch comes 2000 ms after scheduling and then repeats every 2000 ms on the
      // Timer's own thread, not the UI thread.
      this.autoScrollTimer.schedule(new PageSwitchTimerTask(this), 2000L, 2000L);
    }
  }
  
  public boolean isPaused()
  {
    return this.paused;
  }
  
  public void setPaused(boolean paramBoolean)
  {
    this.paused = paramBoolean;
  }
  
  public void stopAutoScroll()
  {
    if (this.autoScrollTimer != null)
    {
      // A cancelled Timer cannot schedule again, so the reference is dropped and startAutoScroll
      // creates a new one.
      this.autoScrollTimer.cancel();
      this.autoScrollTimer.purge();
      this.autoScrollTimer = null;
    }
  }
  
  private final ArrayList items = new ArrayList();
  
  /**
   * Rebuilds items from pics and drops pages with nothing to display. Only the first page is
   * exposed here. If no page remains, both the container and the banner are set to GONE.
   */
  public void bindData(AlbumBannerInfo paramAlbumBannerInfo, boolean paramBoolean)
  {
    // Saves the old count before clearing, so the code below can tell whether the number of pages
    // changed.
    int j = getCount();
    this.items.clear();
    if ((paramAlbumBannerInfo != null) && (paramAlbumBannerInfo.pics != null))
    {
      int i = 0;
      while (i < paramAlbumBannerInfo.pics.size())
      {
        PhotoEventPageInfo localPhotoEventPageInfo = new PhotoEventPageInfo((LocalPhotoEventGroupCacheData)paramAlbumBannerInfo.pics.get(i), this.layoutConfig, paramAlbumBannerInfo);
        // Skips pages with no displayable photo. For example, three groups where one has a null
        // photo list give two pages.
        if (localPhotoEventPageInfo.displayDatas.size() > 0) {
          this.items.add(localPhotoEventPageInfo);
        }
        i += 1;
      }
      if (this.items.size() > 0) {
        ((PhotoEventPageInfo)this.items.get(0)).onExpose(LocalPhotoEventGuideBanner.getBannerData(this.banner).type);
      }
    }
    if (this.items.size() == 0)
    {
      LocalPhotoEventGuideBanner.getContentLayout(this.banner).setVisibility(View.GONE);
      this.banner.setVisibility(View.GONE);
      stopAutoScroll();
      return;
    }
    resetState();
    // Views are rebuilt only when forced or when the count changed. With 3 pages before and after
    // and no force, the existing views are kept and the pager is not notified.
    if ((paramBoolean) || (j != getCount()))
    {
      resetPageViews();
      notifyDataSetChanged();
    }
    // Video albums do not auto scroll
    if ((paramAlbumBannerInfo != null) && (!paramAlbumBannerInfo.isVideoAlbum())) {
      startAutoScroll();
    } else {
      stopAutoScroll();
    }
  }
  
  /**
   * Clears all state and empties every view slot, then turns on both flags so the rebuilt pages
   * draw in center mode.
   */
  private void refreshCenterMode()
  {
    resetState();
    resetPageViews();
    this.needsRefresh = true;
    this.centerMode = true;
    if (LocalPhotoEventGuideBanner.getViewPager(this.banner) != null) {
      LocalPhotoEventGuideBanner.getViewPager(this.banner).setCenterModeChildren(true, true);
    }
    notifyDataSetChanged();
  }
  
  private void resetPageViews()
  {
    this.pageViews = new ArrayList();
    int j = getCount();
    int i = 0;
    while (i < j)
    {
      this.pageViews.add(null);
      i += 1;
    }
  }
  
  public PhotoEventLinearLayout getPageView(int paramInt)
  {
    // Returns a view only for an in-range slot that currently holds one, never throwing on a bad
    // index.
    if ((this.pageViews != null) && (paramInt < this.pageViews.size()) && (paramInt >= 0) && (this.pageViews.get(paramInt) != null)) {
      return (PhotoEventLinearLayout)this.pageViews.get(paramInt);
    }
    return null;
  }
  
  @Override
  public boolean isViewFromObject(View paramView, Object paramObject)
  {
    return paramView == paramObject;
  }
  
  @Override
  public int getItemPosition(Object paramObject)
  {
    int i;
    // Views still tracked in pageViews get -1 and any other object gets -2, so untracked views get
    // no further handling.
    if (this.pageViews.contains(paramObject)) {
      i = -1;
    } else {
      i = -2;
    }
    if ((i != -2) && ((paramObject instanceof PhotoEventLinearLayout)))
    {
      PhotoEventLinearLayout localPhotoEventLinearLayout = (PhotoEventLinearLayout)paramObject;
      if (localPhotoEventLinearLayout.getPosition() < this.items.size())
      {
        PhotoEventPageInfo localPhotoEventPageInfo = (PhotoEventPageInfo)this.items.get(localPhotoEventLinearLayout.getPosition());
        // selected works as a redraw marker set by setPoiInfos and markAllSelected. Clearing it
        // here refreshes each marked view once, in place, with the current width and center mode.
        if ((localPhotoEventPageInfo != null) && (localPhotoEventPageInfo.isSelected()))
        {
          localPhotoEventPageInfo.setSelected(false);
          int k = getItemWidth(localPhotoEventLinearLayout.getPosition());
          localPhotoEventLinearLayout.setPadding(1, 1, 0, 1);
          localPhotoEventLinearLayout.refreshView(isInCenterMode(), k, this.showScenePoint);
          localPhotoEventLinearLayout.requestLayout();
        }
      }
    }
    return i;
  }
  
  @Override
  public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    PhotoEventLinearLayout localPhotoEventLinearLayout1 = (PhotoEventLinearLayout)this.pageViews.get(paramInt);
    if (localPhotoEventLinearLayout1 == null)
    {
      // A cached view is reused as is. Only an empty slot takes a layout from the pool, and if the
      // pool returns null, null is handed back to the pager.
      localPhotoEventLinearLayout1 = LocalPhotoEventGuideBanner.getLayoutPool(this.banner).obtainLayout();
      if (localPhotoEventLinearLayout1 != null)
      {
        ViewParent localViewParent = localPhotoEventLinearLayout1.getParent();
        // A pooled layout may still sit in an earlier container, and an Android view can have only
        // one parent, so it is detached before addView.
        if ((localViewParent != null) && ((localViewParent instanceof ViewGroup))) {
          ((ViewGroup)localViewParent).removeView(localPhotoEventLinearLayout1);
        }
        paramViewGroup.addView(localPhotoEventLinearLayout1);
        this.pageViews.set(paramInt, localPhotoEventLinearLayout1);
        localPhotoEventLinearLayout1.setOnClickListener(this.itemClickListener);
        localPhotoEventLinearLayout1.setStartActivityContext(this.banner.getContext());
        // bindViews runs only once per layout, using the banner's alpha.
        if ((!localPhotoEventLinearLayout1.isInitialized()) && (LocalPhotoEventGuideBanner.getBannerData(this.banner) != null)) {
          localPhotoEventLinearLayout1.bindViews(LocalPhotoEventGuideBanner.getBannerData(this.banner).alpha);
        }
      }
    }
    if (localPhotoEventLinearLayout1 != null)
    {
      // Data is rebound even for a cached view. The selected flag is cleared and the photo index
      // is reset to 0, so cycling restarts at the first photo.
      PhotoEventPageInfo localPhotoEventPageInfo = (PhotoEventPageInfo)this.items.get(paramInt);
      if (localPhotoEventPageInfo != null)
      {
        localPhotoEventPageInfo.setSelected(false);
        localPhotoEventPageInfo.setCurrentIndex(0);
        localPhotoEventLinearLayout1.setData(localPhotoEventPageInfo, paramInt);
        int i = getItemWidth(paramInt);
        localPhotoEventLinearLayout1.setPadding(1, 1, 0, 1);
        localPhotoEventLinearLayout1.refreshView(isInCenterMode(), i, this.showScenePoint);
      }
    }
    return localPhotoEventLinearLayout1;
  }
  
  @Override
  public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
    paramObject = (PhotoEventLinearLayout)paramObject;
    if (paramObject != null)
    {
      if (LocalPhotoEventGuideBanner.getLayoutPool(this.banner) != null) {
        // The layout goes back to the pool before it is removed from the container.
        LocalPhotoEventGuideBanner.getLayoutPool(this.banner).recycleLayout((PhotoEventLinearLayout)paramObject);
      }
      paramViewGroup.removeView((View)paramObject);
    }
    // This guard is needed because reset or resetPageViews may have shrunk pageViews since the
    // view was created.
    if (paramInt < this.pageViews.size()) {
      this.pageViews.set(paramInt, null);
    }
  }
  
  public void reset()
  {
    // If there is no layout pool, nothing is cleared, the timer keeps running and events stay
    // registered.
    if ((this.pageViews == null) || (this.items == null) || (LocalPhotoEventGuideBanner.getLayoutPool(this.banner) == null)) {
      return;
    }
    resetState();
    this.items.clear();
    this.pageViews.clear();
    LocalPhotoEventGuideBanner.getLayoutPool(this.banner).recycleAll();
    stopAutoScroll();
    // Unregisters the banner's events last, after the pages and the timer are torn down.
    this.banner.unregisterEvents();
  }
  
  public int getItemWidth(int paramInt)
  {
    if ((this.items != null) && (this.items.size() > 1))
    {
      // With several pages, middle pages use pageWidth and the first and last add sidePadding.
      // With 3 pages, positions 0 and 2 get pageWidth + sidePadding and position 1 gets pageWidth.
      // A single page fills the screen.
      int i = LocalPhotoEventGuideBanner.pageWidth;
      if ((paramInt != 0) && (paramInt != this.items.size() - 1)) {
        return i;
      }
      // First and last pages get extra width
      return i + LocalPhotoEventGuideBanner.sidePadding;
    }
    return ViewUtils.getScreenWidth();
  }
  
  @Override
  public float getPageWidth(int paramInt)
  {
    // Turns the pixel width into a fraction of the screen. A lone page gives 1.0, and a middle
    // page gives pageWidth / screen width.
    return (float)getItemWidth(paramInt) / ViewUtils.getScreenWidth();
  }
  
  public ArrayList getGpsInfos()
  {
    ArrayList localArrayList = new ArrayList();
    if (this.items == null) {
      return localArrayList;
    }
    int i = 0;
    while (i < this.items.size())
    {
      PhotoEventPageInfo localPhotoEventPageInfo = (PhotoEventPageInfo)this.items.get(i);
      if ((localPhotoEventPageInfo != null) && (localPhotoEventPageInfo.displayDatas != null))
      {
        // j is the index of the last display photo. The first photo is always read and the last
        // only when it differs, so 1 photo gives one entry and 4 photos give entries for indexes 0
        // and 3.
        int j = localPhotoEventPageInfo.displayDatas.size() - 1;
        if (j >= 0)
        {
          LocalPhotoData localObject = (LocalPhotoData)localPhotoEventPageInfo.displayDatas.get(0);
          if ((localObject != null) && (localObject.mGpsInfoLocalImage != null)) {
            localArrayList.add(localObject.mGpsInfoLocalImage);
          }
          if (j > 0)
          {
            localObject = (LocalPhotoData)localPhotoEventPageInfo.displayDatas.get(j);
            if ((localObject != null) && (localObject.mGpsInfoLocalImage != null)) {
              localArrayList.add(localObject.mGpsInfoLocalImage);
            }
          }
        }
      }
      i += 1;
    }
    return localArrayList;
  }
  
  public PhotoEventPageInfo getItem(int paramInt)
  {
    if ((this.items == null) || (paramInt >= this.items.size())) {
      return null;
    }
    return (PhotoEventPageInfo)this.items.get(paramInt);
  }
  
  public PhotoEventLinearLayout findPageViewByPosition(int paramInt)
  {
    if (this.pageViews == null) {
      return null;
    }
    Iterator localIterator = this.pageViews.iterator();
    while (localIterator.hasNext())
    {
      PhotoEventLinearLayout localPhotoEventLinearLayout = (PhotoEventLinearLayout)localIterator.next();
      if ((localPhotoEventLinearLayout != null) && (localPhotoEventLinearLayout.getPosition() == paramInt)) {
        return localPhotoEventLinearLayout;
      }
    }
    return null;
  }
  
  public void reportEventView()
  {
    if ((this.items == null) || (this.items.size() <= 0)) {
      return;
    }
    PhotoEventPageInfo localPhotoEventPageInfo = (PhotoEventPageInfo)this.items.get(0);
    if ((localPhotoEventPageInfo == null) || (localPhotoEventPageInfo.group == null)) {
      return;
    }
    // Uses only the start date of the first page's group.
    CloseDayManager.getInstance().addCloseDynamicDay(Long.valueOf(localPhotoEventPageInfo.group.mStartDate));
  }
  
  public void refreshFirstPageView()
  {
    if ((this.pageViews == null) || (LocalPhotoEventGuideBanner.getBannerData(this.banner) == null)) {
      return;
    }
    // Styles only the first non-null cached view, which is the lowest occupied slot and not
    // necessarily position 0.
    Iterator localIterator = this.pageViews.iterator();
    while (localIterator.hasNext())
    {
      PhotoEventLinearLayout localPhotoEventLinearLayout = (PhotoEventLinearLayout)localIterator.next();
      if (localPhotoEventLinearLayout != null)
      {
        localPhotoEventLinearLayout.initBackground(LocalPhotoEventGuideBanner.getBannerData(this.banner).alpha);
        return;
      }
    }
  }
  
  public void setPoiInfos(ArrayList paramArrayList)
  {
    if ((paramArrayList == null) || (this.items == null)) {
      return;
    }
    int j = 0;
    int i = 0;
    // Walks pages and places in the same order getGpsInfos built its list. For example, page A
    // with two GPS photos and page B with one give places p0, p1 and p2 to A's first photo, A's
    // last photo and B's photo.
    while ((i < this.items.size()) && (j < paramArrayList.size()))
    {
      PhotoEventPageInfo localPhotoEventPageInfo = (PhotoEventPageInfo)this.items.get(i);
      if ((localPhotoEventPageInfo != null) && (localPhotoEventPageInfo.displayDatas != null))
      {
        int k = localPhotoEventPageInfo.displayDatas.size() - 1;
        // setPoiInfo fails for a photo without GPS, so the place is not consumed, which keeps the
        // alignment with getGpsInfos.
        if (localPhotoEventPageInfo.setPoiInfo((LbsDataV2.PoiInfo)paramArrayList.get(j), 0))
        {
          j += 1;
          localPhotoEventPageInfo.setSelected(true);
        }
        // Stops as soon as every place is used, so the last-photo lookup never reads past the
        // list.
        if (j >= paramArrayList.size()) {
          return;
        }
        if ((k > 0) && (localPhotoEventPageInfo.setPoiInfo((LbsDataV2.PoiInfo)paramArrayList.get(j), k)))
        {
          j += 1;
          localPhotoEventPageInfo.setSelected(true);
        }
      }
      i += 1;
    }
  }
  
  public void uploadGpsInfos()
  {
    ArrayList localArrayList = getGpsInfos();
    // With no GPS data, no request is made. needsRefresh is set at once, so center-mode pages
    // redraw without places.
    if ((localArrayList != null) && (localArrayList.size() > 0))
    {
      QZoneLbsService.getInstance().requestPoi(this.handler, 513, localArrayList, 100115);
    }
    else
    {
      this.needsRefresh = true;
      notifyIfCenterMode();
    }
  }
  
  private void markAllSelected()
  {
    if (this.items == null) {
      return;
    }
    int i = 0;
    while (i < this.items.size())
    {
      PhotoEventPageInfo localPhotoEventPageInfo = (PhotoEventPageInfo)this.items.get(i);
      if (localPhotoEventPageInfo != null) {
        localPhotoEventPageInfo.setSelected(true);
      }
      i += 1;
    }
  }
  
  private void removeItem(int paramInt)
  {
    // Ignores negative and past-end indexes.
    if ((paramInt <= -1) || (paramInt >= this.items.size())) {
      return;
    }
    this.items.remove(paramInt);
    if (getCount() < 1)
    {
      this.banner.hide();
      return;
    }
    // The item that moved into the removed index gets an exposure report. Removing the last item
    // exposes nothing.
    if ((paramInt < this.items.size()) && (this.items.get(paramInt) != null)) {
      ((PhotoEventPageInfo)this.items.get(paramInt)).onExpose(LocalPhotoEventGuideBanner.getBannerData(this.banner).type);
    }
    // Positions have shifted, so every view slot is emptied and rebuilt in center mode.
    refreshCenterMode();
  }
  
  public boolean isInCenterMode()
  {
    return (this.centerMode) && (this.needsRefresh);
  }
  
  public void notifyIfCenterMode()
  {
    if (!isInCenterMode()) {
      return;
    }
    // Marks every page selected, so getItemPosition refreshes each tracked view when the pager
    // queries again.
    markAllSelected();
    if (LocalPhotoEventGuideBanner.getPagerAdapter(this.banner) != null) {
      LocalPhotoEventGuideBanner.getPagerAdapter(this.banner).notifyDataSetChanged();
    }
  }
}

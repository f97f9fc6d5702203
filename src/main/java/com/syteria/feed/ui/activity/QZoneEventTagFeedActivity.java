/*
 * Shows the feeds for one event tag, whose key comes from the launching intent, under a custom
 * cover header that is filled in once cover data arrives. onCreate reads the intent extras and
 * builds the header view before it attaches the adapter and creates the cache service for the tag
 * key. It then posts a refresh task to a background handler thread. Cached feeds arrive as message
 * 1000183 and cover data as message 1000184 or as UI event 28; both cover paths run through
 * applyCoverData, and the coverLoaded flag stops a later message from overwriting a cover that the
 * event already delivered. Static accessors at the end let outside code read and write private
 * fields by taking the activity as an argument.
 */
package com.syteria.feed.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.EventTagFeedDropdownAddFriendsManager;
import com.syteria.event.ui.EventTagHelper;
import com.syteria.event.ui.model.EventTagFeedCoverData;
import com.syteria.event.ui.model.JoinList;
import com.syteria.event.ui.service.QZoneEventTagFeedCacheService;
import com.syteria.event.ui.widget.EventTagSharePanel;
import com.syteria.feed.business.service.QZoneBaseFeedService;
import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.IFeedComponentUI;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.syteria.util.QZLog;
import com.syteria.widget.AsyncImageView;
import com.tencent.widget.AbsListView;
import com.tencent.widget.immersive.ImmersiveUtils;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.EventTagCoverUpdateTask;
import unnamed.EventTagDefaultPicClickListener;
import unnamed.EventTagFeedModeClickListener;
import unnamed.EventTagFeedRefreshTask;
import unnamed.EventTagFeedSchemeClickListener;
import unnamed.EventTagListUpdateTask;
import unnamed.EventTagLoadTask;
import unnamed.EventTagOpenClickListener;
import unnamed.EventTagRefreshClickListener;

public class QZoneEventTagFeedActivity
  extends QZoneBaseFeedActivity
{
  /**
   * Keyed by eventTagKey, so it must be created after readIntentExtras; onCreate keeps that order.
   */
  private QZoneEventTagFeedCacheService cacheService;
  /**
   * Set to 1 in initHeaderView and passed to setHeaderImage, which only acts on 1 or 2; outside
   * code changes it through setCoverMode.
   */
  private int coverMode;
  private AsyncImageView coverImage;
  private int descTruncateNum;
  private JoinList joinList;
  /**
   * Volatile because it is written on the UI thread in onEventUIThread and read in onHandleMessage
   * to skip applying a cover that is already stale.
   */
  private volatile boolean coverLoaded;
  private ImageView backButton;
  /**
   * Only overwritten when the cover data carries a nonzero value, so a zero keeps the previous
   * mask and the previous share panel.
   */
  private int opmask;
  private ImageView shareButton;
  private TextView descText;
  private AsyncImageView headerImage;
  private RelativeLayout headerLayout;
  private View headerButton;
  private TextView titleText;
  private int pageFrom;
  /**
   * The header height in pixels (150dp). It is added to the cover area height, subtracted from the
   * list's top padding and passed negated to getScrollOffset in onScroll.
   */
  int headerOffset = FeedUIHelper.dpToPx(150.0F);
  private int sourceKey;
  private EventTagSharePanel sharePanel;
  private String desc;
  private String eventTagKey;
  private String headerPicUrl;
  private String shareUrl;
  private String sharePicUrl;
  private String time;
  private String title;
  /**
   * The description shortened by EventTagHelper.ellipsizeText, using descTruncateNum and a fixed
   * 277dp width measured with descText's paint.
   */
  private String truncatedDesc;
  private String uin;
  
  public QZoneEventTagFeedActivity()
  {
    // Class reference used by the dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * Stores every cover field first, then updates the views and shows the header only when title,
   * header picture URL, uin and time are all non-empty. For example, cover data with an empty time
   * is kept in the fields, but the header stays GONE. A null argument changes nothing. descText is
   * used without a null check, so initHeaderView must have run first.
   */
  private void applyCoverData(EventTagFeedCoverData coverData)
  {
    if (coverData == null) {
      return;
    }
    this.joinList = coverData.eventTagJoinList;
    this.title = coverData.eventTagTitle;
    this.headerPicUrl = coverData.eventTagHeaderPicUrl;
    this.desc = coverData.eventTagDesc;
    this.descTruncateNum = coverData.eventTagDescTruncateNum;
    int i = FeedUIHelper.dpToPx(277.0F);
    this.truncatedDesc = EventTagHelper.ellipsizeText(this.descText.getPaint(), this.desc, this.descTruncateNum, i);
    this.uin = coverData.eventTagUin;
    this.time = coverData.eventTagTime;
    this.shareUrl = coverData.eventTagShareUrl;
    this.sharePicUrl = coverData.eventTagSharePicUrl;
    // Each nonzero mask builds a new share panel that replaces any earlier one, before the
    // visibility check below.
    if (coverData.eventTagOpmask != 0)
    {
      this.opmask = coverData.eventTagOpmask;
      createSharePanel(this.opmask);
    }
    if ((!TextUtils.isEmpty(this.title)) && (!TextUtils.isEmpty(this.headerPicUrl)) && (!TextUtils.isEmpty(this.uin)) && (!TextUtils.isEmpty(this.time)))
    {
      if (this.titleText != null) {
        this.titleText.setText(this.title);
      }
      if (this.descText != null) {
        this.descText.setText(this.truncatedDesc);
      }
      if (this.coverImage != null) {
        this.coverImage.setAsyncImage(this.headerPicUrl);
      }
      this.headerLayout.setVisibility(View.VISIBLE);
      boolean titleVisible = false;
      // titleVisible stays false when there is no title view, so the restore step below is skipped
      // in that case anyway.
      if (this.titleTextView != null) {
        if (this.titleTextView.getVisibility() == View.VISIBLE) {
          titleVisible = true;
        } else {
          titleVisible = false;
        }
      }
      // setTitle may change the title view's visibility, so restore it afterwards
      setTitle(this.title);
      if (this.titleTextView != null)
      {
        // The int is reused as a visibility value: 0 is View.VISIBLE and 8 is View.GONE, so the
        // title view ends up in the same state it had before setTitle.
        i = 0;
        if (!titleVisible) {
          i = 8;
        }
        this.titleTextView.setVisibility(i);
      }
      // The panel only exists if some cover data carried a nonzero mask; otherwise the share info
      // is not set.
      if (this.sharePanel != null) {
        this.sharePanel.setShareInfo(this.title, this.desc, this.shareUrl, this.sharePicUrl);
      }
    }
  }
  
  /**
   * Does nothing until a cover with a nonzero mask has created the panel.
   */
  public void showSharePanel()
  {
    if (this.sharePanel != null) {
      this.sharePanel.toggleGridView();
    }
  }
  
  /**
   * The title is either fully shown or fully hidden, with no fade. The early return skips the work
   * once the first visible item is past the header and currentAlpha is at least 255.
   */
  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    if ((firstVisibleItem > 0) && (this.currentAlpha >= 255)) {
      return;
    }
    // Show the title once the list has scrolled past the threshold
    if (getScrollOffset(view, -this.headerOffset) > 230)
    {
      if (this.titleTextView != null)
      {
        this.titleTextView.setVisibility(View.VISIBLE);
        this.titleTextView.setAlpha(1.0F);
      }
    }
    else if (this.titleTextView != null)
    {
      this.titleTextView.setVisibility(View.GONE);
      this.titleTextView.setAlpha(0.0F);
    }
  }
  
  /**
   * Loads more when the number of rows after this position equals half the service's feed count,
   * using integer division. For example, with 21 feeds the half is 10, so it fires only when
   * totalCount - position is exactly 10; it also needs load-more enabled and more data available.
   */
  @Override
  public void onFeedViewShown(View view, int position, int totalCount, BusinessFeedData feedData)
  {
    super.onFeedViewShown(view, position, totalCount, feedData);
    if ((this.feedService.isLoadMoreEnabled()) && (this.feedService.getFeedCount() > 0) && (totalCount - position == this.feedService.getFeedCount() / 2) && (this.feedService.hasMore())) {
      loadMore();
    }
  }
  
  @Override
  public QZoneBaseFeedService getFeedService()
  {
    return this.feedService;
  }
  
  /**
   * Returns no config key for this feed page.
   */
  @Override
  public String getConfigKey()
  {
    return null;
  }
  
  /**
   * Does nothing without a feed service. Otherwise it passes an empty string and the tag key to
   * refreshFeeds, along with the activity's handler.
   */
  @Override
  public void doRefresh2()
  {
    if (this.feedService == null) {
      return;
    }
    QZLog.log(this.logTag, 1, "doRefresh on EventTagFeeds");
    this.feedService.refreshFeeds(getHandler(), "", this.eventTagKey);
  }
  
  /**
   * The activity is passed to the panel twice, matching the constructor's two leading parameters.
   */
  public void createSharePanel(int opmask)
  {
    this.sharePanel = new EventTagSharePanel(this, this, opmask);
  }
  
  /**
   * Shows the back and share buttons with their listeners and hides the title until onScroll
   * reveals it. The title bar setup is guarded by rightTextView being null, so it runs only while
   * the right view does not exist yet.
   */
  @Override
  public void onContentViewLaid()
  {
    this.backButton = ((ImageView)findViewById(2131371500));
    this.backButton.setVisibility(View.VISIBLE);
    this.backButton.setOnClickListener(new EventTagDefaultPicClickListener(this));
    this.shareButton = ((ImageView)findViewById(2131371501));
    this.shareButton.setVisibility(View.VISIBLE);
    this.shareButton.setOnClickListener(new EventTagRefreshClickListener(this));
    if (this.titleTextView != null) {
      this.titleTextView.setVisibility(View.GONE);
    }
    if (this.rightTextView == null)
    {
      this.contentContainer = ((ViewGroup)findViewById(2131370994));
      this.titleBarLayout = ((ViewGroup)findViewById(2131370992));
      ensureTitleView();
      initLeftView(this.contentContainer);
      initRightView(this.contentContainer);
      setLeftTextFromIntent(getIntent());
      // The title is cleared and made fully transparent here; applyCoverData sets the real text
      // later and onScroll controls when it shows.
      setTitle("");
      if (this.titleTextView != null) {
        this.titleTextView.setAlpha(0.0F);
      }
      setRightButtonText(2131432458, null);
      if (this.rightTextView != null) {
        this.rightTextView.setOnClickListener(new EventTagOpenClickListener(this));
      }
    }
  }
  
  /**
   * Subscribes to event 28 from the "EventTagFeed" source, which onEventUIThread turns into a
   * cover update. onCreate calls this after the header exists.
   */
  @Override
  public void registerEvents()
  {
    super.registerEvents();
    EventCenter.getInstance().addUIObserver(this, "EventTagFeed", new int[] { 28 });
  }
  
  /**
   * Handles two request codes, and super is called in every case. For 767677, a RESULT_OK marks
   * pending feeds finished. For 20121212 with RESULT_OK and data, it forwards a share built from
   * the current cover fields plus the returned cache key and content.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if (requestCode == 767677)
    {
      if (resultCode == Activity.RESULT_OK) {
        EventTagFeedDropdownAddFriendsManager.markPendingFeedsFinished();
      }
    }
    else if ((requestCode == 20121212) && (resultCode == Activity.RESULT_OK) && (data != null))
    {
      String cacheKey = data.getStringExtra("extraCacheKey");
      String content = data.getStringExtra("contentIntentKey");
      String shareTitle = this.title;
      String shareDesc = this.desc;
      String url = this.shareUrl;
      String picUrl = this.sharePicUrl;
      // The picture list holds exactly one entry, the share picture URL, which is still null if no
      // cover data has supplied one.
      ArrayList picList = new ArrayList();
      picList.add(picUrl);
      QZoneWriteOperationService.getInstance().forwardShare(null, url, 2020014, LoginData.getInstance().getUin(), shareTitle, shareDesc, content, picList, cacheKey, getHandler());
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The order matters: extras are read first because the cache service needs the tag key, and
    // initHeaderView runs initListView, which must happen before listView is used for the adapter.
    super.onCreate(savedInstanceState);
    readIntentExtras();
    initHeaderView();
    registerEvents();
    this.listAdapter = new QZoneEventTagFeedAdapter(this, this.listView.getListView());
    this.listView.getListView().setAdapter(this.listAdapter);
    this.cacheService = new QZoneEventTagFeedCacheService(this.eventTagKey);
    // Refreshes off the UI thread on the shared "Normal_HandlerThread"; cached results come back
    // through onHandleMessage.
    QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new EventTagFeedRefreshTask(this));
    reportPageEntry();
  }
  
  @Override
  public void onDestroy()
  {
    // Tears down in this order: release the adapter, detach it from the list, destroy the feed
    // service, call super, then disable the feed component for this feedMode.
    if (this.listAdapter != null) {
      ((QZoneEventTagFeedAdapter)this.listAdapter).release();
    }
    if (this.listView != null) {
      this.listView.setAdapter(null);
    }
    if (this.feedService != null) {
      this.feedService.destroy();
    }
    super.onDestroy();
    ((IFeedComponentUI)FeedComponentProxy.instance.getUiInterface()).setFeedEnabledWithMode(false, this.feedMode);
  }
  
  @Override
  public void onEventUIThread(Event event)
  {
    // Only event 28 from the "EventTagFeed" source, with an Object[] whose first element is cover
    // data, is applied. Any other event code from that source is ignored, and events from other
    // sources go to super.
    if ("EventTagFeed".equals(event.source.getName()))
    {
      if (event.what == 28)
      {
        Object params = event.params;
        if ((params != null) && ((params instanceof Object[])))
        {
          Object[] paramArray = (Object[])params;
          if ((paramArray.length > 0) && ((paramArray[0] instanceof EventTagFeedCoverData)))
          {
            EventTagFeedCoverData coverData = (EventTagFeedCoverData)paramArray[0];
            // The flag is set before the cover is applied, so a message 1000184 that arrives later
            // cannot replace this cover. The same cover data is then handed to a background update
            // task.
            this.coverLoaded = true;
            applyCoverData(coverData);
            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new EventTagCoverUpdateTask(this, coverData));
          }
        }
      }
    }
    else {
      super.onEventUIThread(event);
    }
  }
  
  @Override
  public boolean isImmersiveTitleBar()
  {
    return true;
  }
  
  @Override
  public boolean hasCustomHeader()
  {
    return this.customHeader;
  }
  
  @Override
  public void onHandleMessage(Message message)
  {
    // super handles every message first; this method then adds handling for two codes.
    super.onHandleMessage(message);
    int what = message.what;
    if (what != 1000183)
    {
      if (what == 1000184)
      {
        // A cover from a message is applied only if no event has delivered one yet.
        EventTagFeedCoverData coverData = (EventTagFeedCoverData)message.obj;
        if ((coverData != null) && (!this.coverLoaded)) {
          applyCoverData(coverData);
        }
      }
    }
    else
    {
      // Cached feeds are marked and shown only when the list is non-empty, but the load task is
      // posted in every case, even for a null or empty list.
      ArrayList cachedFeeds = (ArrayList)message.obj;
      if ((cachedFeeds != null) && (cachedFeeds.size() > 0))
      {
        markEventTagItems(cachedFeeds);
        ((QZoneEventTagFeedAdapter)this.listAdapter).setData(cachedFeeds);
      }
      QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new EventTagLoadTask(this));
    }
  }
  
  /**
   * Drops local, not-real feeds whose bottom recommendation title differs from this tag's title.
   * For example, with title "A", a local feed recommending "B" is removed. When the title is still
   * null, nothing is filtered.
   */
  @Override
  public void updateFeedData(List feedList, boolean needCache)
  {
    List<BusinessFeedData> filteredList = new ArrayList<>();
    for (BusinessFeedData feedData : (List<BusinessFeedData>)feedList)
    {
      // Drop local feeds whose bottom recommendation belongs to another tag
      if ((feedData != null) && (feedData.getLocalInfoV2() != null) && (!feedData.getLocalInfoV2().isReal()) && (feedData.getCellBottomRecomm() != null) && (this.title != null) && (!this.title.equals(feedData.getCellBottomRecomm().title))) {
        continue;
      }
      filteredList.add(feedData);
    }
    // Marking runs after the filter because it clears the bottom recommendations the filter reads.
    // The cache task receives the filtered list, not the original.
    markEventTagItems(filteredList);
    ((QZoneEventTagFeedAdapter)this.listAdapter).setData(filteredList);
    if (needCache) {
      QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new EventTagListUpdateTask(this, filteredList));
    }
  }
  
  private void initHeaderView()
  {
    // Makes hasCustomHeader return true.
    this.customHeader = true;
    setLaterContentLayout(2130970680);
    initListView();
    setRefreshHeaderEnabled(false);
    this.headerLayout = ((RelativeLayout)LayoutInflater.from(this).inflate(2130970682, null));
    this.titleText = ((TextView)this.headerLayout.findViewById(2131371503));
    this.descText = ((TextView)this.headerLayout.findViewById(2131371505));
    View coverArea = this.headerLayout.findViewById(2131371502);
    RelativeLayout.LayoutParams coverParams = (RelativeLayout.LayoutParams)coverArea.getLayoutParams();
    if (coverParams != null)
    {
      // Cover area height is the dimension resource, plus the status bar height, plus
      // headerOffset, which makes room for the immersive title bar.
      coverParams.height = (getResources().getDimensionPixelSize(2131558446) + ImmersiveUtils.getStatusBarHeight(this) + this.headerOffset);
      coverArea.setLayoutParams(coverParams);
    }
    this.coverMode = 1;
    this.headerImage = ((AsyncImageView)this.headerLayout.findViewById(2131371506));
    this.headerImage.setScaleType(ImageView.ScaleType.FIT_XY);
    setHeaderImage(this.coverMode);
    this.headerImage.setOnClickListener(new EventTagFeedModeClickListener(this));
    this.coverImage = new AsyncImageView(getHostActivity());
    this.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    RelativeLayout.LayoutParams imageParams;
    if (coverParams != null) {
      // The cover image is 127.5dp taller than the cover area. It is inserted at index 0 so it is
      // drawn behind the other header children, and rule 8 (ALIGN_BOTTOM) aligns its bottom with
      // the anchor view.
      imageParams = new RelativeLayout.LayoutParams(-1, coverParams.height + FeedUIHelper.dpToPx(127.5F));
    } else {
      imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    imageParams.addRule(8, 2131371507);
    this.headerLayout.addView(this.coverImage, 0, imageParams);
    this.headerButton = this.headerLayout.findViewById(2131371504);
    this.headerButton.setOnClickListener(new EventTagFeedSchemeClickListener(this));
    if ((this.listView != null) && (this.listView.getListView() != null))
    {
      // The header is added hidden; applyCoverData makes it visible once the required cover fields
      // are present.
      this.headerLayout.setVisibility(View.GONE);
      this.listView.getListView().addHeaderView(this.headerLayout);
    }
    if (this.listView != null) {
      // Lowering the top padding by headerOffset pulls the list up by 150dp, so the header's extra
      // height sits under the title bar.
      this.listView.setPadding(this.listView.getPaddingLeft(), this.listView.getPaddingTop() - this.headerOffset, this.listView.getPaddingRight(), this.listView.getPaddingBottom());
    }
  }
  
  /**
   * For a non-empty list, every feed gets a non-white gap, then the first feed gets a white gap
   * and loses its cover info. Every feed is flagged as an event tag feed, and local not-real feeds
   * lose their bottom recommendation. A null or empty list is left untouched.
   */
  private void markEventTagItems(List<BusinessFeedData> feedList)
  {
    if ((feedList != null) && (feedList.size() > 0))
    {
      Iterator iterator = feedList.iterator();
      while (iterator.hasNext()) {
        ((BusinessFeedData)iterator.next()).setFeedViewGapWhite = false;
      }
    }
    if ((feedList != null) && (feedList.size() > 0))
    {
      feedList.get(0).setCoverInfo(null);
      feedList.get(0).setFeedViewGapWhite = true;
    }
    if ((feedList != null) && (feedList.size() > 0))
    {
      Iterator iterator = feedList.iterator();
      while (iterator.hasNext()) {
        ((BusinessFeedData)iterator.next()).isEventTagFeed = true;
      }
    }
    if ((feedList != null) && (feedList.size() > 0))
    {
      for (BusinessFeedData feedData : feedList)
      {
        if ((feedData.getLocalInfoV2() != null) && (!feedData.getLocalInfoV2().isReal())) {
          feedData.setCellBottomRecomm(null);
        }
      }
    }
  }
  
  private void readIntentExtras()
  {
    Intent intent = getIntent();
    if (intent != null)
    {
      this.eventTagKey = intent.getStringExtra("event_tag_intent_key");
      // Missing int extras default to -1, which matches no report case in reportPageEntry, so no
      // report is sent for them.
      this.pageFrom = intent.getIntExtra("page_from_intent_key", -1);
      this.sourceKey = intent.getIntExtra("source_intent_key", -1);
    }
  }
  
  // Reports the page exposure according to the entry page and source
  private void reportPageEntry()
  {
    // The entry page picks the third report argument: page 0 gives 1, page 1 gives 3 and page 2
    // gives 2. Source 1 and source 2 make the same call, and any other page or source reports
    // nothing. For example, page 1 with source 2 reports 629, 1, 3.
    int from = this.pageFrom;
    if (from == 0)
    {
      if (this.sourceKey == 1)
      {
        LpReportInfo_pf00064.allReport(Integer.valueOf("629").intValue(), Integer.valueOf("1").intValue(), Integer.valueOf("1").intValue(), null, "3");
        return;
      }
      if (this.sourceKey == 2) {
        LpReportInfo_pf00064.allReport(Integer.valueOf("629").intValue(), Integer.valueOf("1").intValue(), Integer.valueOf("1").intValue(), null, "3");
      }
    }
    else if (from == 1)
    {
      if (this.sourceKey == 1)
      {
        LpReportInfo_pf00064.allReport(Integer.valueOf("629").intValue(), Integer.valueOf("1").intValue(), Integer.valueOf("3").intValue(), null, "3");
        return;
      }
      if (this.sourceKey == 2) {
        LpReportInfo_pf00064.allReport(Integer.valueOf("629").intValue(), Integer.valueOf("1").intValue(), Integer.valueOf("3").intValue(), null, "3");
      }
    }
    else
    {
      if (from != 2) {
        return;
      }
      if (this.sourceKey == 1)
      {
        LpReportInfo_pf00064.allReport(Integer.valueOf("629").intValue(), Integer.valueOf("1").intValue(), Integer.valueOf("2").intValue(), null, "3");
        return;
      }
      if (this.sourceKey == 2) {
        LpReportInfo_pf00064.allReport(Integer.valueOf("629").intValue(), Integer.valueOf("1").intValue(), Integer.valueOf("2").intValue(), null, "3");
      }
    }
  }
  
  /**
   * Only modes 1 and 2 load an image; any other mode, or a missing header image view, leaves the
   * image unchanged.
   */
  private void setHeaderImage(int mode)
  {
    if (this.headerImage != null)
    {
      if (mode == 1)
      {
        this.headerImage.setAsyncImage("http://cdn.example/images/header_1.png");
        return;
      }
      if (mode == 2) {
        this.headerImage.setAsyncImage("http://cdn.example/images/header_2.png");
      }
    }
  }
  
  /**
   * From here down, static accessors read or write private state through the activity argument.
   * The setters return the value they store.
   */
  public static int getCoverMode(QZoneEventTagFeedActivity activity)
  {
    return activity.coverMode;
  }
  
  public static int setCoverMode(QZoneEventTagFeedActivity activity, int mode)
  {
    activity.coverMode = mode;
    return mode;
  }
  
  public static JoinList getJoinList(QZoneEventTagFeedActivity activity)
  {
    return activity.joinList;
  }
  
  public static QZoneEventTagFeedCacheService getCacheService(QZoneEventTagFeedActivity activity)
  {
    return activity.cacheService;
  }
  
  /**
   * getFeedServiceOf and peekFeedService both return the same feedService field.
   */
  public static QZoneFeedService getFeedServiceOf(QZoneEventTagFeedActivity activity)
  {
    return activity.feedService;
  }
  
  public static QZoneFeedService setFeedService(QZoneEventTagFeedActivity activity, QZoneFeedService service)
  {
    activity.feedService = service;
    return service;
  }
  
  public static String getEventTagTitle(QZoneEventTagFeedActivity activity)
  {
    return activity.title;
  }
  
  public static void updateHeaderImage(QZoneEventTagFeedActivity activity, int mode)
  {
    activity.setHeaderImage(mode);
  }
  
  /**
   * Passes all arguments unchanged to the inherited share method.
   */
  public static void callShare(QZoneEventTagFeedActivity activity, String s1, String s2, String s3, String s4, int i, String s5)
  {
    activity.share(s1, s2, s3, s4, i, s5);
  }
  
  public static boolean callCheckNetwork(QZoneEventTagFeedActivity activity)
  {
    return activity.checkNetworkConnect();
  }
  
  public static int getDescTruncateNum(QZoneEventTagFeedActivity activity)
  {
    return activity.descTruncateNum;
  }
  
  public static QZoneFeedService peekFeedService(QZoneEventTagFeedActivity activity)
  {
    return activity.feedService;
  }
  
  public static String getUin(QZoneEventTagFeedActivity activity)
  {
    return activity.uin;
  }
  
  public static String getTime(QZoneEventTagFeedActivity activity)
  {
    return activity.time;
  }
  
  public static String getDesc(QZoneEventTagFeedActivity activity)
  {
    return activity.desc;
  }
}

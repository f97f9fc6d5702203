/*
 * Backs the friend feed list. setFeeds copies a new list into the inherited feeds, marks the first
 * real video and handles an ad container at the top. getItemViewType maps each feed to one of
 * fifteen view types, and getView builds or reuses a feed view, binds the feed and posts exposure
 * work to a background handler thread. Rows leaving the screen go to the recycle listener, and the
 * static call methods let other classes reach this adapter's private report and handle methods.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Message;
import android.os.Trace;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.common.account.LoginData;
import com.syteria.common.logic.report.MiscReportUtils;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.module.feedcomponent.actionreport.control.FeedActionRecorder;
import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.feed.ui.activity.QZoneFriendFeedAdapter$3;
import com.syteria.feed.ui.activity.QZoneFriendFeedAdapter$4;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellGuiding;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;

import cooperation.qzone.report.lp.LpReportInfo_DC02543;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.PerfTracer;
import cooperation.qzone.util.QZLog;
import cooperation.qzone.util.TimeCostTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendFeedAdapter extends FeedListAdapter {
    private static final String TAG = "QZoneFriendFeedAdapter";
    private static final String TRACE_INFO_KEY = "res_traceinfo";
    protected ListView listView;
    private Context context;
    private FriendFeedFragment fragment;
    /**
     * Starts with no limit, since getCount applies only values from 1 up to the list size.
     */
    private int feedCountLimit = -1;
    /**
     * Reused by each slow getView report and cleared before each use, so it holds only the last
     * report's feedkey.
     */
    private HashMap reportParams = new HashMap();
    /**
     * Registered on the list view in the constructor, so rows that are recycled reach
     * FeedRecycleListener.
     */
    private RowRecyclerListener recycleListener = new FeedRecycleListener(this);

    /**
     * FeedCheckCallback uses this to run its work on the fragment's UI thread.
     */
    public static FeedListFragment getListFragment(FriendFeedAdapter friendFeedAdapter) {
        return friendFeedAdapter.fragment;
    }

    /**
     * These static bridges forward to private methods, so code outside the class can trigger them
     * with an adapter instance; each does nothing beyond the forwarded call.
     */
    public static void callReportSpecialCareFeed(FriendFeedAdapter friendFeedAdapter, BusinessFeedData businessFeedData) {
        friendFeedAdapter.reportSpecialCareFeed(businessFeedData);
    }

    public static void callHandleFeedExposed(FriendFeedAdapter friendFeedAdapter, BusinessFeedData businessFeedData, int i) {
        friendFeedAdapter.handleFeedExposed(businessFeedData, i);
    }

    public static void callReportCardRecommendFeed(FriendFeedAdapter friendFeedAdapter, BusinessFeedData businessFeedData) {
        friendFeedAdapter.reportCardRecommendFeed(businessFeedData);
    }

    public static void callSendAdvReport(FriendFeedAdapter friendFeedAdapter, BusinessFeedData businessFeedData, int i) {
        friendFeedAdapter.sendAdvReport(businessFeedData, i);
    }

    public static void callSuperHandleFeed(FriendFeedAdapter friendFeedAdapter, BusinessFeedData businessFeedData) {
        friendFeedAdapter.superHandleFeed(businessFeedData);
    }

    public static void callReportOperationClick(FriendFeedAdapter friendFeedAdapter, BusinessFeedData businessFeedData) {
        friendFeedAdapter.reportOperationClick(businessFeedData);
    }

    public FriendFeedAdapter(FriendFeedFragment friendFeedFragment, com.tencent.widget.ListView listView) {
        super(friendFeedFragment);
        // getView uses this context only when no top activity is found.
        this.context = friendFeedFragment.getActivity();
        this.fragment = friendFeedFragment;
        listView.setRecyclerListener(this.recycleListener);
    }

    @Override
    public void setFeeds(List list) {
        // Also refreshes the list view, through the two-argument form with z true.
        setFeeds(list, true);
    }

    @Override
    @UiThread
    public void setFeeds(List list, boolean z) {
        // Set when the first feed is an ad container that stays shown; it is published through
        // setHasTopContainerFeed at the end.
        boolean z2 = false;
        // The list is created once and then reused. clear plus addAll copies the elements, so
        // later changes to the caller's list don't reach the adapter, and a null or empty list
        // leaves it empty.
        if (this.feeds == null) {
            this.feeds = new ArrayList();
        }
        this.feeds.clear();
        if (list != null && list.size() > 0) {
            this.feeds.addAll(list);
        }
        onFeedsUpdated();
        long currentTimeMillis = System.currentTimeMillis();
        boolean foundVideo = false;
        // Example: feeds [fake video, photo, video, video] give firstVideoPosition 2, and every
        // other feed's flag is reset to false; the value stays -1 when no real video exists.
        int i = -1;
        int firstVideoPosition = -1;
        // only the first real video feed is marked
        for (BusinessFeedData businessFeedData : (List<BusinessFeedData>) this.feeds) {
            i++;
            businessFeedData.setFirstVideoInFeeds(false);
            if (!foundVideo && !businessFeedData.isFakeFeed() && businessFeedData.isVideo()) {
                businessFeedData.setFirstVideoInFeeds(true);
                foundVideo = true;
                firstVideoPosition = i;
            }
            // Cleared on every feed so that only the current first feed gets the white gap.
            businessFeedData.setFeedViewGapWhite = false;
        }
        QZLog.i(TAG, "QZoneFriendFeedAdapter.GetFirstVideoPosition, cost=" + (System.currentTimeMillis() - currentTimeMillis) + ",firstVideoPosition=" + firstVideoPosition);
        if (this.feeds.size() > 0) {
            BusinessFeedData businessFeedData2 = (BusinessFeedData) this.feeds.get(0);
            // An ad container at the top is either dropped, when the global env reports containers
            // hidden, or kept. When it is kept, the feed after it gets type 4097 and its feed key
            // is stored globally.
            if (businessFeedData2.isAdvContainerFirstFeed()) {
                if (FeedGlobalEnv.isAdvContainerHidden()) {
                    this.feeds.remove(businessFeedData2);
                } else {
                    if (this.feeds.size() > 1) {
                        BusinessFeedData businessFeedData3 = (BusinessFeedData) this.feeds.get(1);
                        // Skipped when the second feed or its common info is null; z2 still
                        // becomes true.
                        if (!(businessFeedData3 == null || businessFeedData3.getFeedCommInfo() == null)) {
                            businessFeedData3.feedType = 4097;
                            FeedEnv.getInstance();
                            FeedGlobalEnv.setCurrentString(businessFeedData3.getFeedCommInfo().feedskey);
                        }
                    }
                    z2 = true;
                }
            }
            // Checked again because the removal above can leave the list empty.
            if (this.feeds.size() > 0) {
                ((BusinessFeedData) this.feeds.get(0)).setFeedViewGapWhite = true;
            }
            // Reached only for a non-empty list, so an empty set of feeds doesn't call
            // onFeedsDrawn.
            if (this.fragment != null) {
                this.fragment.onFeedsDrawn();
            }
        }
        FeedEnv.getInstance();
        // Published even for an empty list, which resets the flag to false.
        FeedEnv.setHasTopContainerFeed(Boolean.valueOf(z2));
        // The fragment's data manager gets the whole list before the views refresh.
        notifyFeedListChanged();
        // With z false the list view isn't refreshed here, but the banners below still are.
        if (z) {
            notifyDataSetChanged();
        }
        if (!(this.fragment == null || this.fragment.mBannerManager == null)) {
            this.fragment.mBannerManager.refreshBanners();
        }
    }

    private void notifyFeedListChanged() {
        // Skipped without effect when the list, the fragment or its data manager is missing.
        if (!(this.feeds == null || this.fragment == null || this.fragment.getFeedDataManager() == null)) {
            this.fragment.getFeedDataManager().updateFeeds(this.feeds);
        }
    }

    /**
     * Returns a copy, so callers can change it without touching the adapter; returns null before
     * the list exists.
     */
    public List getFeedList() {
        if (this.feeds != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(this.feeds);
            return arrayList;
        }
        return null;
    }

    private void checkVisibleFeed(View view, int i, BusinessFeedData businessFeedData) {
        // The callback gets the row's view as passed to getView, which is null for a freshly built
        // row. When its config loads, it runs on the fragment's UI thread.
        QZoneFeedService.submitTask(new FeedCheckCallback(this, view, i, businessFeedData));
    }

    @Override
    public int getItemViewType(int i) {
        BusinessFeedData feedData = getFeedData(i);
        // A null feed maps to type 0, the plain feed view.
        if (feedData == null) {
            return 0;
        }
        // Order matters: the container checks run first, so a feed that is both a container and a
        // secret feed gets 2, not 6. Every value returned lies in 0 to 14.
        if (feedData.isMultiAdvContainerFeed() || feedData.isSpecialCareInContainerFeed() || feedData.isFriendLikeContainer() || feedData.isFriendBirthdayContainerFeed() || feedData.isRecommendLiveShowContainerFeed() || feedData.isCardFriendsRecommendContainerFeed() || feedData.isCardSchoolRecommendContainerFeed() || feedData.isCardFollowMoreRecommendContainerFeed()) {
            return 2;
        } else {
            if (feedData.isCardSpecialFollowMoreRecommendContainerFeed()) {
                return 2;
            }
            if (feedData.isRecomEventTagFeed()) {
                return 7;
            }
            if (feedData.isFriendVideoFeed()) {
                return 11;
            }
            if (feedData.isFrdLikeVideoContainer()) {
                return 12;
            }
            if (feedData.isSecretFeed()) {
                return 6;
            }
            if (feedData.isNegativeFeedback()) {
                return 8;
            }
            if (feedData.isCardFollowMoreRecommendVerticalFeed()) {
                return 10;
            }
            if (feedData.getFeedCommInfo().isBizRecomFeeds()) {
                return 1;
            }
            if (feedData.isFunctionGuideFeed()) {
                return 4;
            }
            if (feedData.isFriendAnniversaryFeed()) {
                return 5;
            }
            if (feedData.isRegisterAnniversaryFeed()) {
                return 13;
            }
            return feedData.isNewGuideFeed() ? 14 : 0;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must exceed the largest type getItemViewType returns, 14, because the list view needs
        // each type to be below this count.
        return 15;
    }

    /**
     * Builds a new view when no recycled one is given: i is the view type, and i2 is the row
     * position passed on to the background task.
     */
    private AbsFeedView createFeedView(Context context, int i, int i2, BusinessFeedData businessFeedData) {
        AbsFeedView obtainFeedAdvContainer;
        // Container types return early after posting a background task for this feed and row and
        // reporting the container's exposure. Type 1 gets the same container view without these
        // reports.
        if (2 == i || 3 == i) {
            obtainFeedAdvContainer = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).obtainFeedAdvContainer(context, businessFeedData);
            QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new QZoneFriendFeedAdapter$3(this, businessFeedData, i2));
            MiscReportUtils.reportContainerFeedExposure(businessFeedData);
            return obtainFeedAdvContainer;
        }
        if (7 == i) {
            obtainFeedAdvContainer = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).obtainFeedGalleryContainer(context, businessFeedData);
        } else if (1 == i) {
            obtainFeedAdvContainer = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).obtainFeedAdvContainer(context, businessFeedData);
        } else if (4 == i) {
            obtainFeedAdvContainer = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).obtainFunctionGuideFeedView(context);
            CellGuiding cellGuiding = businessFeedData.getCellGuiding();
            // Guide exposure is reported once more, under report_exposure, only for guiding type
            // 4.
            if (cellGuiding != null && cellGuiding.guiding_type == 4) {
                MiscReportUtils.reportGuiding(cellGuiding, "report_exposure");
            }
            MiscReportUtils.reportGuidingExposure(cellGuiding);
        } else if (5 == i) {
            obtainFeedAdvContainer = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).obtainFriendAnniversyFeedView(context);
            if (businessFeedData != null) {
                MiscReportUtils.reportGuidingExposure(businessFeedData.getCellGuiding());
            }
        } else if (8 == i) {
            obtainFeedAdvContainer = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).obtainNegativeFeedbackFeedView(context);
        } else if (10 == i) {
            obtainFeedAdvContainer = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).obtainVerticalRecomFollowFeedView(context);
        } else if (6 == i) {
            obtainFeedAdvContainer = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).gererateQzoneSecretFeedView(context);
        } else if (11 == i) {
            obtainFeedAdvContainer = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).generateFriendVideoFeedView(context);
        } else if (12 == i) {
            obtainFeedAdvContainer = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).generateFrdLikeVideoFeedView(context);
        } else if (13 == i) {
            obtainFeedAdvContainer = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).obtainRegisterAnniversyFeedView(context);
        } else if (14 == i) {
            obtainFeedAdvContainer = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).obtainNewGuideView(context);
        } else {
            // Any other type, 0 included, gets the plain feed view wired to the fragment's element
            // click listener.
            obtainFeedAdvContainer = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).generateFeedView(context, this.fragment.getElementClickListener(), false, false);
        }
        return obtainFeedAdvContainer;
    }

    @Override
    @TargetApi(18)
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Both return paths below end this section with Trace.endSection, because trace sections
        // must be closed on the same thread that opened them.
        Trace.beginSection("getView");
        TimeCostTrace.getTrace("Friendfeed_getview").markFirst();
        PerfTracer.traceStart("Friendfeed_getview");
        BusinessFeedData businessFeedData = getFeedData(i);
        // A null feed returns the recycled view unchanged, which may itself be null.
        if (businessFeedData == null) {
            PerfTracer.traceEnd("Friendfeed_getview", i);
            Trace.endSection();
            return view;
        }
        // Example: if row 2's feed has a follow guide, row 3's feed gets isAfterFollowGuide true;
        // row 0 has no row before it.
        if (i > 0) {
            BusinessFeedData businessFeedData2 = getFeedData(i - 1);
            if (!(businessFeedData2 == null || businessFeedData2.cellFollowGuide == null)) {
                businessFeedData.isAfterFollowGuide = true;
            }
        }
        // Falls back to the adapter's own context when no activity is on top.
        Context currentContext = BaseActivity.getTopActivity();
        if (currentContext == null) {
            currentContext = this.context;
            QZLog.w(TAG, "context==null");
        }
        AbsFeedView createFeedView;
        // A new view comes from createFeedView. The cast in the other branch requires every
        // recycled row view to be an AbsFeedView.
        if (view == null) {
            createFeedView = createFeedView(currentContext, getItemViewType(i), i, businessFeedData);
            if (createFeedView != null) {
                createFeedView.setOnFeedElementClickListener(this.fragment.getElementClickListener());
            }
        } else {
            createFeedView = (AbsFeedView) view;
            createFeedView.setOnFeedElementClickListener(this.fragment.getElementClickListener());
        }
        checkVisibleFeed(view, i, businessFeedData);
        if (createFeedView != null) {
            // A follow-guide feed not yet marked exposed gets an action recorded, with the current
            // time in whole seconds.
            if (businessFeedData.cellFollowGuide != null && !businessFeedData.isExposured) {
                FeedActionRecorder.getInstance().addAction(businessFeedData, i, LoginData.getInstance().getUin(), 12, 66, 19, (int) (System.currentTimeMillis() / 1000), false, null, true, 0L);
            }
            if (this.fragment != null && this.fragment.getFeedDataManager() != null) {
                this.fragment.getFeedDataManager().markFeedShown(businessFeedData);
            }
            // A gallery row reports flag 1 for a single recommended feed and 2 for more, on each
            // bind.
            if (getItemViewType(i) == 7 && businessFeedData.getRecBusinessFeedDatas() != null) {
                if (businessFeedData.getRecBusinessFeedDatas().size() == 1) {
                    ClickReport.reportTripleFlag("302", "557", "1", true);
                } else {
                    ClickReport.reportTripleFlag("302", "557", "2", true);
                }
            }
            // The position counts list header rows: two headers and row 3 give 5.
            createFeedView.setFeedPosition(this.fragment.getPullView().getListView().getHeaderViewsCount() + i);
            if (businessFeedData != null) {
                Object[] objArr = new Object[]{"--getView--feedkey--", businessFeedData.getFeedCommInfo().feedskey};
                QZLog.e("Feeds", 1, objArr);
                // Only row 0 sets the first-feed-showing flag and any other row clears it, so the
                // flag follows the row bound last.
                if (i != 0) {
                    FeedEnv.getInstance();
                    FeedGlobalEnv.setFirstFeedShowing(false);
                } else {
                    objArr = new Object[]{"--getView--feedkey--", businessFeedData.getFeedCommInfo().feedskey};
                    QZLog.e("Feeds", 1, objArr);
                    FeedEnv.getInstance();
                    FeedGlobalEnv.setFirstFeedShowing(true);
                }
                // Display strings are prepared at most once per feed; prepareItem may already have
                // done this.
                if (businessFeedData != null && !businessFeedData.hasCalculate) {
                    businessFeedData.preCalculate();
                }
                createFeedView.bindFeedData(businessFeedData);
                // Briefly set to the raw row, then set again below to the header-adjusted value,
                // which is the one the view keeps.
                createFeedView.setFeedPosition(i);
                ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).setFeedViewData(this.fragment.getActivity(), createFeedView, businessFeedData, false);
                createFeedView.setOnFeedElementClickListener(this.fragment.getElementClickListener());
                createFeedView.setFeedPosition(this.fragment.getPullView().getListView().getHeaderViewsCount() + i);
                objArr = new Object[]{"friendfeedAdapter getView pos:", Integer.valueOf(i), " ugckey:",
                        businessFeedData != null ? businessFeedData.getFeedCommInfo().ugckey : "N/A"};
                QZLog.e("DebugFeedView", 2, objArr);
                // The exposure work runs later on the background handler thread, not in this call.
                postFeedExposure(businessFeedData, createFeedView, i);
            }
            createFeedView.setFocusable(true);
            if (this.fragment != null) {
                createFeedView.setNeedFillBlackArea(true);
                createFeedView.setAlpha(this.fragment.getTitleAlpha());
            }
        }
        PerfTracer.traceEnd("Friendfeed_getview", i);
        long timeCost = TimeCostTrace.getTrace("Friendfeed_getview").getTimeCost();
        // A bind that costs more than 32 by the trace's measure is reported together with its feed
        // key.
        if (timeCost > 32) {
            this.reportParams.clear();
            if (businessFeedData != null) {
                this.reportParams.put("feedkey", businessFeedData.getFeedCommInfo().feedskey);
            }
            LpReportInfo_DC02543 reportInfo = new LpReportInfo_DC02543(LoginData.getInstance().getUinString(), "Friendfeed_getviewcost", "0", timeCost, this.reportParams);
            LpReportManager.getInstance().reportToDC02543(reportInfo);
        }
        Trace.endSection();
        return createFeedView;
    }

    /**
     * Posts the exposure runnable to the shared background handler thread, so getView returns
     * without waiting for it.
     */
    private void postFeedExposure(BusinessFeedData businessFeedData, View view, int i) {
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new QZoneFriendFeedAdapter$4(this, businessFeedData, view, i));
    }

    /**
     * Chooses one report from the feed's attributes. With bit 23 (8388608) set, it sends a map
     * report at position 1, adding the extra info from business parameter 77 when that is
     * non-empty. Otherwise app id 6300 sends a fixed triple, and any other feed, or a missing feed
     * or common info, reports nothing.
     */
    private void reportOperationClick(BusinessFeedData businessFeedData) {
        String str = null;
        if (businessFeedData != null && businessFeedData.getFeedCommInfo() != null) {
            if ((businessFeedData.getFeedCommInfo().feedsAttr & 8388608) > 0) {
                Map hashMap = new HashMap();
                hashMap.put("report_posi_way", "1");
                hashMap.put("report_posi", Integer.toString(1));
                if (!(businessFeedData.getOperationInfo() == null || businessFeedData.getOperationInfo().busiParam == null)) {
                    Map map = businessFeedData.getOperationInfo().busiParam;
                    if (map != null) {
                        str = (String) map.get(Integer.valueOf(77));
                    }
                    if (!TextUtils.isEmpty(str)) {
                        hashMap.put("extend_report_info", str);
                    }
                }
                ClickReport.reportMapFlag(0, hashMap, true);
            } else if (businessFeedData.getFeedCommInfo().appid == 6300) {
                ClickReport.reportStrings("", "", "", new int[]{302, 28, 1});
            }
        }
    }

    private void reportSpecialCareFeed(BusinessFeedData businessFeedData) {
        // Only special-care container feeds are reported, and the feed must not be null.
        if (businessFeedData.isSpecialCareInContainerFeed()) {
            LpReportInfo_pf00064.allReport(568, 1, 2);
        }
    }

    /**
     * Example: a school recommend card sends the shared 569 report and then its own 650 report,
     * while a friends recommend card sends only the shared one.
     */
    private void reportCardRecommendFeed(BusinessFeedData businessFeedData) {
        LpReportInfo_pf00064 lpReportInfo_pf00064 = null;
        if (businessFeedData.isCardFriendsRecommendContainerFeed() || businessFeedData.isCardSchoolRecommendContainerFeed() || businessFeedData.isCardFollowMoreRecommendContainerFeed() || businessFeedData.isCardSpecialFollowMoreRecommendContainerFeed()) {
            LpReportInfo_pf00064.allReport(569, 1, 2);
        }
        if (businessFeedData.isCardSchoolRecommendContainerFeed()) {
            lpReportInfo_pf00064 = new LpReportInfo_pf00064("650", "1");
        } else if (businessFeedData.isCardFollowMoreRecommendContainerFeed()) {
            lpReportInfo_pf00064 = new LpReportInfo_pf00064("645", "1");
        } else if (businessFeedData.isCardSpecialFollowMoreRecommendContainerFeed()) {
            lpReportInfo_pf00064 = new LpReportInfo_pf00064("721", "1");
        }
        if (lpReportInfo_pf00064 != null) {
            LpReportManager.getInstance().reportToPF00064(lpReportInfo_pf00064, false, false);
        }
    }

    /**
     * Removes only the first matching feed, found by equals; a feed that isn't in the list changes
     * nothing and skips the refresh.
     */
    public void removeFeed(BusinessFeedData businessFeedData) {
        if (!(this.feeds == null || businessFeedData == null || !this.feeds.contains(businessFeedData))) {
            this.feeds.remove(businessFeedData);
            notifyDataSetChanged();
        }
    }

    /**
     * Example: [A, B] with anchor A and new feed C gives [A, C, B]. An anchor that isn't in the
     * list, or any null argument, changes nothing.
     */
    public void insertFeedAfter(BusinessFeedData businessFeedData, BusinessFeedData businessFeedData2) {
        if (this.feeds != null && businessFeedData != null && businessFeedData2 != null) {
            int indexOf = this.feeds.indexOf(businessFeedData);
            if (indexOf >= 0) {
                this.feeds.add(indexOf + 1, businessFeedData2);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Sends message 2 to the fragment's handler, with the feed in obj and a one-based position in
     * arg1 (row 0 gives 1). It sends only when the feed's common info asks for an ad report.
     */
    private void sendAdvReport(BusinessFeedData businessFeedData, int i) {
        if (businessFeedData != null && this.fragment != null && this.fragment.getHandler() != null && businessFeedData.getFeedCommInfo().needAdvReport()) {
            Message obtain = Message.obtain();
            obtain.what = 2;
            obtain.arg1 = i + 1;
            obtain.obj = businessFeedData;
            this.fragment.getHandler().sendMessage(obtain);
        }
    }

    /**
     * Once per feed (the flag in its operation info): an ad's exposure goes to the list's handler,
     * an operation (QBoss) feed's to the QBoss report.
     */
    private void handleFeedExposed(BusinessFeedData businessFeedData, int i) {
        CellOperationInfo operationInfo = businessFeedData.getOperationInfo();
        // The flag is set even when sendAdvReport sends nothing, for example with no fragment
        // handler, so no later call retries. Feeds without operation info report nothing here.
        if (operationInfo != null && operationInfo.hasReportExposure == 0) {
            operationInfo.hasReportExposure = 1;
            sendAdvReport(businessFeedData, i);
            if (businessFeedData.getFeedCommInfo().needQBossReport()) {
                QBossReportManager.getInstance().reportExposure(operationInfo.qbossTrace, null);
            }
        }
    }

    /**
     * Prepares the display strings of the feed at the row ahead of its first draw; a feed
     * prepared before is left alone.
     */
    public void prepareItem(int i) {
        BusinessFeedData businessFeedData = getFeedData(i);
        if (businessFeedData != null && !businessFeedData.hasCalculate) {
            businessFeedData.preCalculate();
        }
    }

    /**
     * Examples: a limit of 5 with 10 feeds shows 5, a limit of 12 with 10 feeds shows all 10, and
     * a limit of 0 or -1 shows all.
     */
    @Override
    public int getCount() {
        // a limit of n within the list size shows n feeds
        return this.feeds == null ? 0 : (this.feedCountLimit >= 1 && this.feedCountLimit <= this.feeds.size()) ? this.feedCountLimit : this.feeds.size();
    }

    /**
     * Only stores the limit and starts no refresh; it applies wherever getCount is next read.
     */
    public void setFeedCountLimit(int i) {
        this.feedCountLimit = i;
    }

    /**
     * Calls the parent's handleFeed directly; callSuperHandleFeed is the static way in.
     */
    private void superHandleFeed(BusinessFeedData businessFeedData) {
        super.handleFeed(businessFeedData);
    }
}

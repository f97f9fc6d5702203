/*
 * Feed list adapter with two row types: one for container feeds, where
 * isRecomMyEventTagContainerFeed is true, and one for every other feed. getView builds or reuses
 * an AbsFeedView, binds the feed and decides whether a date header shows. It also sends exposure
 * and decoration reports. getItemViewType must return 1 for exactly the feeds that getView builds
 * with obtainFeedGalleryContainer, so that a reused view is of the right kind. When a ListView is
 * given, the constructor attaches a FeedViewRecycleListener so that scrapped Recycleable rows are
 * told they were recycled.
 */
package unnamed;

import com.tencent.common.app.BaseApplicationImpl;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.UserMedal;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.tencent.widget.ListView;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;

import cooperation.qzone.util.QZLog;

public class UserHomeFeedAdapter extends FeedListAdapter {
    /**
     * Same value as the type that getItemViewType returns for container feeds.
     */
    private static final int RECOMMEND_VIEW_TYPE = 1;
    private RowRecyclerListener recycleListener;

    public UserHomeFeedAdapter(FeedListFragment feedFragment, ListView listView) {
        super(feedFragment);
        this.recycleListener = new FeedViewRecycleListener(this);
        // With a null list, no recycling callbacks are attached at all.
        if (listView != null) {
            listView.setRecyclerListener(this.recycleListener);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The application context is preferred; the fragment's activity is used only when that
        // context is null.
        Context context = BaseApplicationImpl.getContext();
        if (context == null) {
            context = this.fragment.getActivity();
        }
        BusinessFeedData feedData = getFeedData(position);
        AbsFeedView feedView;
        // A new view is built only when none is offered for reuse, and its kind follows the same
        // test as getItemViewType.
        if (convertView == null) {
            if (feedData == null || !feedData.isRecomMyEventTagContainerFeed()) {
                feedView = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).generateFeedView(context, this.fragment.getElementClickListener(), false, true);
            } else {
                feedView = ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).obtainFeedGalleryContainer(context, feedData);
                if (feedView != null) {
                    feedView.setOnFeedElementClickListener(this.fragment.getElementClickListener());
                }
            }
        } else {
            // The cast relies on each row view from this adapter being an AbsFeedView. The
            // listener is set again because a reused view may have been bound to another feed.
            feedView = (AbsFeedView) convertView;
            feedView.setOnFeedElementClickListener(this.fragment.getElementClickListener());
        }
        // A null view, which obtainFeedGalleryContainer can return, is only logged and then
        // returned, so binding and reporting are skipped.
        if (feedView == null) {
            QZLog.e("QZoneUserHomeAdapter", 1, new Object[]{"view is null"});
        } else {
            // Skipped for a null feed or one whose hasCalculate is already set.
            if (!(feedData == null || feedData.hasCalculate)) {
                feedData.preCalculate();
            }
            if ((this.fragment instanceof QzoneHomePageBaseFragment)) {
                QzoneHomePageBaseFragment homePageFragment = (QzoneHomePageBaseFragment) this.fragment;
                // For a QzoneHomePageBaseFragment with a recommend UUID, every bound feed is
                // marked as a recommend feed carrying that UUID.
                if (!(homePageFragment.getRecommendReportUuid() == null || feedData == null)) {
                    feedData.setIsRecommendFeed(true);
                    feedData.setRecommendReportUUID(homePageFragment.getRecommendReportUuid());
                }
            }
            feedView.bindFeedData(feedData);
            // Positions are shifted by the header count. For example, with 2 headers, adapter
            // position 0 becomes feed position 2.
            if (this.fragment.pullView != null) {
                feedView.setFeedPosition(this.fragment.getHeaderCount() + position);
                feedView.setHeadViewCount(this.fragment.getHeaderCount());
            }
            if (feedData != null) {
                // At position 0 this asks for index -1. A null previous feed takes the first-feed
                // branch below.
                BusinessFeedData preFeedData = getFeedData(position - 1);
                if (this.fragment instanceof QZoneUserHomeFragment) {
                    // A date header is shown when the day changes, after a top feed or after a gallery container
                    if (preFeedData != null) {
                        boolean z2;
                        // A feed from a different day than the previous one gets a header. A
                        // same-day feed gets none unless the previous feed is a top feed or a
                        // container feed.
                        feedData.showDateHeader = !FeedFlagUtil.isSameDate(feedData.getFeedCommInfo().getTime(), preFeedData.getFeedCommInfo().getTime());
                        if (preFeedData.getFeedCommInfoV2() != null && preFeedData.getFeedCommInfoV2().isTopFeed()) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        if (z2 || preFeedData.isRecomMyEventTagContainerFeed()) {
                            feedData.showDateHeader = true;
                        }
                    } else if (feedData == null || feedData.getFeedCommInfoV2() == null || !feedData.getFeedCommInfoV2().isTopFeed()) {
                        feedData.showDateHeader = true;
                    } else {
                        feedData.showDateHeader = false;
                    }
                }
                ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).setFeedViewData(this.fragment.getActivity(), feedView, feedData, false);
                // The listener and positions are applied again after setFeedViewData, so this
                // adapter's values are the last ones set on the view.
                feedView.setOnFeedElementClickListener(this.fragment.getElementClickListener());
                if (this.fragment.pullView != null) {
                    feedView.setFeedPosition(this.fragment.getHeaderCount() + position);
                    feedView.setHeadViewCount(this.fragment.getHeaderCount());
                }
                // The feed's hasReportExposure flag makes the medal report and reportExposure run
                // only on the first bind, when the flag is still 0.
                if (feedData.getOperationInfo().hasReportExposure == 0) {
                    feedData.getOperationInfo().hasReportExposure = 1;
                    if (!(feedData.getUser() == null || feedData.getUser().medal == null)) {
                        UserMedal medal = feedData.getUser().medal;
                        // Medal type 0 reports by state, with states 2 and 3 each getting their
                        // own code and other states none. Type 1 sends one code whatever its
                        // state.
                        if (medal != null && medal.medalType == 0) {
                            if (medal.medalState == 2) {
                                ClickReport.reportTriple("411", "1", "1");
                            } else if (medal.medalState == 3) {
                                ClickReport.reportTriple("411", "1", "2");
                            }
                        } else if (medal != null && medal.medalType == 1) {
                            ClickReport.reportTriple("479", "1", "3");
                        }
                    }
                    reportExposure(feedData, 3);
                }
                // This check sits outside the once-only block, so the decoration report is sent on
                // every bind when avatarDecorationId is not -1. Type 2 gets one code and any other
                // type another.
                if (feedData.getUser().avatarDecorationId != -1) {
                    if (feedData.getUser().avatarDecorationType == 2) {
                        ClickReport.reportTriple("606", "1", "2");
                    } else {
                        ClickReport.reportTriple("606", "1", "1");
                    }
                }
            }
            LogUtil.warn("DebugFeedView", "UserHomeAdapter getView pos:" + position + " ugckey:" + (feedData != null ? feedData.getFeedCommInfo().ugckey : "N/A") + " feeddview:" + feedView.hashCode());
            feedView.setNeedFillBlackArea(true);
            // handleFeed is reached even when the feed is null.
            super.handleFeed(feedData);
        }
        return feedView;
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is for ordinary feeds and type 1 for container feeds, so each kind is reused only
        // for its own kind.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        BusinessFeedData data = getFeedData(position);
        // Null data counts as an ordinary feed, matching getView, which builds a generateFeedView
        // row for it.
        if (data == null || !data.isRecomMyEventTagContainerFeed()) {
            return 0;
        }
        return 1;
    }
}

/*
 * Drives exposure reporting and image loading from a feed list's scroll callbacks, keeping its
 * state in fields of the FeedListFragment. onScroll compares the new visible window with the
 * fragment's stored topPosition and bottomPosition and reports only rows that newly came into
 * view. It records the new bounds and forwards the event to the external listener, the fragment
 * and the UI interface. onScrollStateChanged stores the state that onScroll reads and switches the
 * publish queue and image loading between idle and moving. It also schedules or cancels a delayed
 * handler message. A topPosition of -1 means no window has been recorded yet.
 */
package unnamed;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.publish.business.QZonePublishQueue;
import com.tencent.component.media.image.ImageLoader;

import com.syteria.app.ImageEnvImpl;
import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageFragment;
import com.syteria.homepage.ui.activity.QZoneUserHomeFragment;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.component.media.image.ImageManager;
import com.tencent.widget.AbsListView;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QzoneHardwareRestriction;

import mqq.app.MobileQQ;

class FeedListScrollListener implements AbsListView.OnScrollListener {
    final FeedListFragment fragment;

    FeedListScrollListener(FeedListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reports each adapter position in the list-index range [start, end) under the given type and
     * action, skipping header rows. exposureIndexMap remembers, per type, a position that lay past
     * the adapter's end, so it can be reported once the adapter holds it.
     */
    private void prefetchRange(int start, int end, int type, int action) {
        if (ReportCenter.isReportEnabled()) {
            int oldLast = fragment.exposureIndexMap.get(type, -1);
            // A remembered position is reported when the window has moved past it and the adapter
            // now has it; for example, remembered 10, adapter grown to 12, new end 13 reports item
            // 10.
            if (oldLast != -1 && end > oldLast && oldLast < fragment.adapter.getCount()) {
                BusinessFeedData feedData = ((FeedListAdapter) fragment.adapter).getFeedData(oldLast);
                ReportCenter.reporter.report(type, action, oldLast, feedData);
            }
            // The entry is dropped once end passes it; with oldLast -1 any positive end only
            // deletes an absent key.
            if (end > oldLast + 1) {
                fragment.exposureIndexMap.delete(type);
            }
            for (int i = start; i < end; i++) {
                // List index to adapter position: with 2 headers, index 5 becomes 3, and indices 0
                // and 1 go negative and are skipped.
                int position = i - fragment.getHeaderCount();
                if (position < 0) {
                    continue;
                } else if (position >= fragment.adapter.getCount()) {
                    // Rows beyond the adapter are not reported now but remembered for a later
                    // call.
                    fragment.exposureIndexMap.append(type, position);
                    continue;
                } else {
                    BusinessFeedData feedData = ((FeedListAdapter) fragment.adapter).getFeedData(position);
                    ReportCenter.reporter.report(type, action, position, feedData);
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView l, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The last position is inclusive; first 4 with 6 visible gives 9, and ranges use 10 as
        // their exclusive end.
        int lastVisiblePos = firstVisibleItem + visibleItemCount - 1;
        // With no recorded window the whole visible range is reported; otherwise only rows above
        // the old top or below the old bottom are. For example, old 4..9 and new 2..7 reports just
        // 2 and 3.
        if (fragment.topPosition == -1) {
            prefetchRange(firstVisibleItem, lastVisiblePos + 1, 25, 19);
        } else {
            if (firstVisibleItem < fragment.topPosition) {
                prefetchRange(firstVisibleItem, fragment.topPosition, 25, 19);
            }
            if (lastVisiblePos > fragment.bottomPosition) {
                prefetchRange(fragment.bottomPosition + 1, lastVisiblePos + 1, 25, 19);
            }
        }
        // topPosition is updated before the top-row report because reportTopFeedExposure reads it.
        if (fragment.topPosition != firstVisibleItem) {
            fragment.topPosition = firstVisibleItem;
            reportTopFeedExposure();
        }
        // A second report pair covers rows below the old bottom only while the list is moving and
        // ReportCenter is not busy.
        if (fragment.scrollState != 0 && lastVisiblePos > fragment.bottomPosition && !ReportCenter.isReportBusy()) {
            prefetchRange(fragment.bottomPosition + 1, lastVisiblePos + 1, 15, 8);
        }
        // Overwritten only after every range above has used the old value; moving it earlier would
        // make those ranges empty.
        fragment.bottomPosition = lastVisiblePos;
        if (fragment.externalScrollListener != null) {
            fragment.externalScrollListener.onScroll(l, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        if (l != null) {
            fragment.dispatchListScroll(l, firstVisibleItem);
        }
        fragment.onScroll(l, firstVisibleItem, visibleItemCount, totalItemCount);
        if (l != null && FeedListFragment.isScrollActionEnabled(fragment)) {
            ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).onFeedScrollAction(l, l.getListAdapter(), firstVisibleItem, visibleItemCount, totalItemCount, ScreenUtil.getScreenHeight());
        }
        fragment.lastFirstVisible = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView l, int scrollState) {
        // Stored first, so the moving-state check in onScroll sees the latest state.
        fragment.scrollState = scrollState;
        if (fragment.externalScrollListener != null) {
            fragment.externalScrollListener.onScrollStateChanged(l, scrollState);
        }
        ImageManager.scrollStateChanged = true;
        FeedEnv.getInstance().setBool(true);
        switch (scrollState) {
            // The idle branch, judged by setListViewScrollIdle(true).
            case 0:
                QZonePublishQueue.getInstance().notifyUploadStarted();
                // The message is sent after 200 ms and removed by both moving branches, so it
                // arrives only if the list stays idle that long.
                fragment.getHandler().sendEmptyMessageDelayed(69906, 200);
                ImageEnvImpl.setListViewScrollIdle(true);
                ImageEnvImpl.setCurrentLoadingImgStatus(true);
                ImageLoader.resume();
                // onScrollIdle runs only when the list has a first child, so it is skipped for an
                // empty list.
                if (l != null && l.getChildAt(0) != null) {
                    fragment.onScrollIdle();
                    break;
                }
                break;
            // During a fling, on a device with more than two cores FlingImagePolicy decides whether images
            // load. onScrollBusy is not called in this state.
            case 2:
                QZonePublishQueue.getInstance().notifyUploadStopped();
                fragment.getHandler().removeMessages(69906);
                ImageEnvImpl.setListViewScrollIdle(false);
                if (QzoneHardwareRestriction.getNumberOfCores() > 2) {
                    ImageEnvImpl.setCurrentLoadingImgStatus(FlingImagePolicy.shouldLoadImages(l, ScreenUtil.screenHeight));
                    break;
                }
                ImageEnvImpl.setCurrentLoadingImgStatus(false);
                break;
            // Other moving states load images only on a device with more than two cores.
            default:
                QZonePublishQueue.getInstance().notifyUploadStopped();
                fragment.getHandler().removeMessages(69906);
                ImageEnvImpl.setListViewScrollIdle(false);
                if (QzoneHardwareRestriction.getNumberOfCores() > 2) {
                    ImageEnvImpl.setCurrentLoadingImgStatus(true);
                } else {
                    ImageEnvImpl.setCurrentLoadingImgStatus(false);
                }
                fragment.onScrollBusy();
                break;
        }
        fragment.onScrollStateChanged(l, scrollState);
        // The UI interface is told about state changes only when the runtime is ready and the
        // fragment is one of the three listed types.
        if (MobileQQ.getMobileQQ().isRuntimeReady()) {
            if ((fragment instanceof FriendFeedFragment) || (fragment instanceof QZoneUserHomeFragment) || (fragment instanceof QZoneFamousSpaceHomePageFragment)) {
                if (l != null) {
                    ((FeedUiInterface) FeedComponentProxy.INSTANCE.getUiInterface()).onFeedScrollStateChangedAction(l, l.getListAdapter(), scrollState, true, ScreenUtil.getScreenHeight());
                    return;
                }
                return;
            }
        }
    }

    /**
     * Reports the feed at topPosition when it lies within the adapter. Special-care container
     * feeds and the four recommend-container kinds each send their own report id. Other feeds, and
     * items that are not BusinessFeedData, send nothing.
     */
    private void reportTopFeedExposure() {
        if (!(fragment.adapter == null || fragment.topPosition < 0 || fragment.topPosition >= fragment.adapter.getCount())) {
            BusinessFeedData feedData;
            Object item = fragment.adapter.getItem(fragment.topPosition);
            if (item instanceof BusinessFeedData) {
                feedData = (BusinessFeedData) item;
                if (feedData.isSpecialCareInContainerFeed()) {
                    LpReportInfo_pf00064.allReport(568, 1, 2);
                } else if (feedData.isCardFriendsRecommendContainerFeed() || feedData.isCardSchoolRecommendContainerFeed() || feedData.isCardFollowMoreRecommendContainerFeed() || feedData.isCardSpecialFollowMoreRecommendContainerFeed()) {
                    LpReportInfo_pf00064.allReport(569, 1, 2);
                }
            }
        }
    }
}

/*
 * Turns list scrolling into per-feed exposure records. For the first and last visible items it
 * measures where four horizontal points of the item's view sit on screen and decides which points
 * have crossed the top or bottom edge. Each crossing goes to FeedActionRecorder with a timestamp
 * spread over the elapsed time slot. The caller keeps the visible range current through
 * setVisibleStart, setVisibleEnd and setScrollPosition, then calls reportScroll, which picks two
 * of four edge reporters by direction. Those reporters share visibleFeedInfo, whose cursors let
 * later calls resume from the next point, and the static locationBounds buffer, which each fill
 * method overwrites.
 */
package com.syteria.module.feedcomponent.actionreport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.actionreport.control.FeedActionRecorder;
import com.syteria.module.feedcomponent.ui.FeedAdvContainer;
import com.syteria.module.feedcomponent.ui.FeedContainer;
import com.syteria.module.feedcomponent.ui.FeedView;
import com.syteria.module.feedcomponent.ui.VerticalRecommendFriendsFeedView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;

import mqq.app.MobileQQ;

/**
 * Reached through getInstance, although the constructor is public; because locationBounds is
 * static, any extra instance would still share and overwrite the same bounds buffer.
 */
public class FeedScrollActionReport {
    /**
     * Created lazily by getInstance and never cleared afterwards.
     */
    private static FeedScrollActionReport instance;
    // Screen y of a feed view: [0] top, [1] between top and [2], [2] middle/bar offset, [3] bottom
    private static int[] locationBounds = new int[4];
    /**
     * Holds the current and previous visible index ranges, the per-edge cursors, markTime,
     * lastLocation and the last direction flag; every reporting and query method below reads or
     * writes this one object.
     */
    private VisibleFeedInfo visibleFeedInfo = new VisibleFeedInfo();
    /**
     * Written only by setScrollPosition and read only by getElapsedSinceScroll; it is separate
     * from visibleFeedInfo.markTime, which drives isScrollIdle.
     */
    private long scrollStartTime = -1;
    private final int reportThreshold = 10;

    /**
     * Milliseconds; isScrollIdle treats a mark older than this as idle. Being public, callers may
     * change it at run time.
     */
    public int scrollIdleTimeout = 100;
    private final int invalidPosition = -10000;
    /**
     * Screen y of the bottom edge of the view last measured by onViewScrolled; it starts at
     * -10000, the same marker that shouldReportDown and shouldReportUp test lastLocation against.
     */
    private int lastReportedPosition = invalidPosition;
    private final int maxVisibleItems = 10;

    public FeedScrollActionReport() {
        // Reference MobileQQ when class verification is on
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The outer null test skips the class lock once the instance exists; the inner test, made
     * under the lock, covers a thread that saw null while another thread was creating the
     * instance.
     */
    public static FeedScrollActionReport getInstance() {
        if (instance == null) {
            synchronized (FeedScrollActionReport.class) {
                if (instance == null) {
                    instance = new FeedScrollActionReport();
                }
            }
        }
        return instance;
    }

    /**
     * Records one sample for the pixel-distance check. The previous bottom y is copied into
     * lastLocation, and then the view's new bottom y, locationBounds[3], becomes
     * lastReportedPosition. shouldReportDown and shouldReportUp compare the two, so call this
     * before them.
     */
    public void onViewScrolled(View view, int position) {
        visibleFeedInfo.lastLocation = lastReportedPosition;
        if (view instanceof AbsFeedView) {
            AbsFeedView absFeedView = (AbsFeedView) view;
            // For an AbsFeedView subclass that fillLocation does not handle, locationBounds keeps
            // the previous fill, so the stored bottom comes from that earlier view.
            fillLocation(locationBounds, absFeedView, position);
            lastReportedPosition = locationBounds[3];
            return;
        }
    }

    /**
     * Single sink for every report. It drops null data and any feed whose comm info has
     * reportfeedsattr 0, while a feed with no comm info at all is still reported. Point indices 0
     * to 3 are mapped to codes 13 to 16, so point 2 is sent as 15, and any other index is silently
     * dropped. The recorder's argument order puts time before the mapped code.
     */
    private void reportFeedAction(BusinessFeedData businessFeedData, int which, int sub, long time, int type) {
        if (businessFeedData == null) {
            return;
        }
        if (businessFeedData.getFeedCommInfoV2() == null || businessFeedData.getFeedCommInfoV2().reportfeedsattr != 0) {
            switch (sub) {
                case 0:
                    sub = 13;
                    break;
                case 1:
                    sub = 14;
                    break;
                case 2:
                    sub = 15;
                    break;
                case 3:
                    sub = 16;
                    break;
                default:
                    return;
            }
            FeedActionRecorder.getInstance().addAction(businessFeedData, which, time, sub, type, true);
        }
    }

    /**
     * Stamps the current wall-clock time; isScrollIdle measures elapsed time from this mark.
     */
    public void markScrollStart() {
        visibleFeedInfo.markTime = System.currentTimeMillis();
    }

    /**
     * Returns the mark set by markScrollStart, or -1 after resetScrollStartTime, rather than the
     * scrollStartTime field.
     */
    public long getScrollStartTime() {
        return visibleFeedInfo.markTime;
    }

    /**
     * With the mark at -1, isScrollIdle returns true straight away.
     */
    public void resetScrollStartTime() {
        visibleFeedInfo.markTime = -1L;
    }

    /**
     * Adapter position of the first visible item; reportScroll compares it with lastVisibleStart,
     * so set it before each reportScroll call.
     */
    public void setVisibleStart(int position) {
        visibleFeedInfo.visibleStart = position;
    }

    /**
     * Adapter position of the last visible item, compared by reportScroll with lastVisibleEnd.
     */
    public void setVisibleEnd(int position) {
        visibleFeedInfo.visibleEnd = position;
    }

    /**
     * Decides whether a downward step is large enough to report. Growth of either visible index
     * always answers true. With the same first item and a recorded sample, the answer depends on
     * whether the bottom edge rose by more than 10 px between the last two onViewScrolled calls.
     */
    public boolean shouldReportDown() {
        boolean shouldReport = true;
        // Each index-growth case also clears lastLocation to the -10000 marker, so the pixel
        // comparison needs a fresh onViewScrolled sample before it applies again.
        if (visibleFeedInfo.visibleStart > visibleFeedInfo.lastVisibleStart) {
            visibleFeedInfo.lastLocation = -10000;
        } else if (visibleFeedInfo.visibleEnd > visibleFeedInfo.lastVisibleEnd) {
            visibleFeedInfo.lastLocation = -10000;
        } else if (visibleFeedInfo.lastLocation != -10000 && visibleFeedInfo.visibleStart == visibleFeedInfo.lastVisibleStart) {
            // Example: previous bottom 800 and current 785 gives 800 > 795, true; a current 792
            // gives 800 > 802, false.
            if (visibleFeedInfo.lastLocation > lastReportedPosition + 10) {
                shouldReport = true;
            } else {
                shouldReport = false;
            }
        } else {
            // Reached when neither index grew but the first item changed, or when no sample exists
            // because lastLocation is -10000.
            shouldReport = false;
        }
        return shouldReport;
    }

    /**
     * Mirror of shouldReportDown for the opposite direction. A shrinking visible index forces
     * true. With the same first item, the answer is true when the bottom edge moved down by more
     * than 10 px: previous 785 and current 800 gives 795 < 800.
     */
    public boolean shouldReportUp() {
        boolean shouldReport = true;
        if (visibleFeedInfo.visibleStart < visibleFeedInfo.lastVisibleStart) {
            visibleFeedInfo.lastLocation = -10000;
        } else if (visibleFeedInfo.visibleEnd < visibleFeedInfo.lastVisibleEnd) {
            visibleFeedInfo.lastLocation = -10000;
        } else if (visibleFeedInfo.lastLocation != -10000 && visibleFeedInfo.visibleStart == visibleFeedInfo.lastVisibleStart) {
            if (visibleFeedInfo.lastLocation + 10 < lastReportedPosition) {
                shouldReport = true;
            } else {
                shouldReport = false;
            }
        } else {
            shouldReport = false;
        }
        return shouldReport;
    }

    /**
     * Accepts positions in [0, count); every adapter.getItem call below sits behind this check,
     * and failures of getItem or of the cast are also swallowed, leaving the data null.
     */
    private boolean isValidPosition(Adapter adapter, int position) {
        return position < adapter.getCount() && position >= 0;
    }

    /**
     * Needed because loop starts are derived from cursors that the ±1 direction-change adjustments
     * can move outside 0 to 3; for example, a cursor of -2 makes a loop start at -1, which is
     * skipped here.
     */
    private boolean isIndexInRange(int[] arr, int index) {
        if (index < 0 || index >= arr.length) {
            return false;
        }
        return true;
    }

    /**
     * Point 1 reaches reportFeedAction only through this method, and only for feeds with comm info
     * whose reportfeedsattr is exactly 2. The type follows the caller's edge: down with front
     * gives 7, down without front gives 6, up with front gives 8, and up without front gives 9.
     * Each matches the type its caller uses for points 0, 2 and 3.
     */
    private void reportPartialFeed(BusinessFeedData businessFeedData, int which, long time, boolean scrollDown, boolean isFrontReport) {
        if (businessFeedData == null) {
            return;
        }
        if (businessFeedData.getFeedCommInfoV2() != null && businessFeedData.getFeedCommInfoV2().reportfeedsattr == 2) {
            if (scrollDown) {
                if (isFrontReport) {
                    reportFeedAction(businessFeedData, which, 1, time, 7);
                } else {
                    reportFeedAction(businessFeedData, which, 1, time, 6);
                }
            } else if (isFrontReport) {
                reportFeedAction(businessFeedData, which, 1, time, 8);
            } else {
                reportFeedAction(businessFeedData, which, 1, time, 9);
            }
        }
    }

    /**
     * Reports points of items leaving through the top edge while the list scrolls down, with type
     * 7. startCursor is the highest point already reported for the first item, and a point counts
     * as crossed once its screen y is below 10. The branch depends on how far the first visible
     * index moved: not at all, by exactly one, or by any other amount.
     */
    private void reportDownwardScroll(Adapter adapter, long timeSlot, long currentTime, ViewGroup viewGroup, int screenHeight) {
        if (adapter == null || viewGroup == null) {
            return;
        }
        int scrollDiff = visibleFeedInfo.visibleStart - visibleFeedInfo.lastVisibleStart;
        if (scrollDiff == 0) {
            // After an upward pass the cursor sits on a point reported in that direction; stepping
            // it back one makes the loop below start at that point again.
            if (!visibleFeedInfo.scrollingDown) {
                visibleFeedInfo.startCursor--;
            }
            View frontChild = viewGroup.getChildAt(0);
            if ((frontChild instanceof AbsFeedView) && isValidPosition(adapter, visibleFeedInfo.visibleStart)) {
                fillLocation(locationBounds, (AbsFeedView) frontChild, screenHeight);
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.visibleStart);
                } catch (Exception e) {
                }
                if (businessFeedData != null) {
                    long increment = timeSlot / 2;
                    // Timestamps start half a slot before now and step by half a slot. With
                    // timeSlot 100 and currentTime T, successive crossings get T-50, T and T+50. A
                    // point-1 report is shifted back a further quarter slot, so it gets T-75 if it
                    // comes first.
                    long timeIndex = currentTime - timeSlot + increment;
                    // Points that have not crossed are skipped without stopping the loop; the
                    // cursor jumps to each reported index.
                    for (int index = visibleFeedInfo.startCursor + 1; index <= 3; index++) {
                        if (isIndexInRange(locationBounds, index) && locationBounds[index] < 10) {
                            if (index == 1) {
                                reportPartialFeed(businessFeedData, visibleFeedInfo.visibleStart, timeIndex - (increment / 2), true, true);
                            } else {
                                reportFeedAction(businessFeedData, visibleFeedInfo.visibleStart, index, timeIndex, 7);
                            }
                            visibleFeedInfo.startCursor = index;
                            timeIndex += increment;
                        }
                    }
                }
            }
        } else if (scrollDiff == 1) {
            if (!visibleFeedInfo.scrollingDown) {
                visibleFeedInfo.startCursor--;
            }
            // distance counts points of the old first item still unreported: a cursor of 0 leaves
            // points 1 to 3, so distance is 3.
            int distance = 3 - visibleFeedInfo.startCursor;
            long increment = 0;
            long timeIndex = currentTime - timeSlot;
            long currentTimeIndex;
            // When all points were already reported (distance 0) or the old position is out of
            // range, increment stays 0. All reports for the new item then share the time
            // currentTime - timeSlot.
            if (distance != 0 && isValidPosition(adapter, visibleFeedInfo.lastVisibleStart)) {
                increment = timeSlot / distance;
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.lastVisibleStart);
                } catch (Exception e2) {
                }
                if (businessFeedData != null) {
                    currentTimeIndex = increment;
                    // The old item is no longer first visible, so its remaining points are
                    // reported without checking positions. With timeSlot 90 and cursor 0
                    // (increment 30), they get T-60, T-30 and T. currentTimeIndex ends at 120,
                    // which puts the new item's top at T+30.
                    for (int i = visibleFeedInfo.startCursor + 1; i <= 3; i++) {
                        long reportTime = timeIndex + currentTimeIndex;
                        if (i == 1) {
                            reportPartialFeed(businessFeedData, visibleFeedInfo.lastVisibleStart, reportTime - (increment / 2), true, true);
                        } else {
                            reportFeedAction(businessFeedData, visibleFeedInfo.lastVisibleStart, i, reportTime, 7);
                        }
                        currentTimeIndex += increment;
                    }
                } else {
                    currentTimeIndex = increment;
                }
            } else {
                currentTimeIndex = 0;
            }
            // Reset before the new item is examined, so that if its view or data is missing the
            // next call starts that item from point 0.
            visibleFeedInfo.startCursor = -1;
            View frontChild = viewGroup.getChildAt(0);
            if ((frontChild instanceof AbsFeedView) && isValidPosition(adapter, visibleFeedInfo.visibleStart)) {
                fillLocation(locationBounds, (AbsFeedView) frontChild, screenHeight);
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.visibleStart);
                } catch (Exception e3) {
                }
                if (businessFeedData != null) {
                    // The new first item's top (point 0) is reported unconditionally, because the
                    // item at the top has changed. Its other points are reported only if they are
                    // already above y 10.
                    visibleFeedInfo.startCursor = 0;
                    reportFeedAction(businessFeedData, visibleFeedInfo.visibleStart, 0, timeIndex + currentTimeIndex, 7);
                    long nextTimeIndex = currentTimeIndex + increment;
                    for (int i = 1; i <= 3; i++) {
                        if (isIndexInRange(locationBounds, i) && locationBounds[i] < 10) {
                            long reportTime = timeIndex + nextTimeIndex;
                            if (i == 1) {
                                reportPartialFeed(businessFeedData, visibleFeedInfo.visibleStart, reportTime - (increment / 2), true, true);
                            } else {
                                reportFeedAction(businessFeedData, visibleFeedInfo.visibleStart, i, reportTime, 7);
                            }
                            nextTimeIndex += increment;
                            visibleFeedInfo.startCursor = i;
                        }
                    }
                }
            }
        } else {
            // The divisor is 3 * scrollDiff - startCursor: a jump of 3 items with the cursor at 1
            // gives 8, so a timeSlot of 160 spaces reports 20 ms apart. This branch handles any
            // difference other than 0 or 1.
            long increment = timeSlot / ((long) ((3 + ((scrollDiff - 1) * 3)) - visibleFeedInfo.startCursor));
            long timeIndex = currentTime - timeSlot;
            long currentTimeIndex;
            if (isValidPosition(adapter, visibleFeedInfo.lastVisibleStart)) {
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.lastVisibleStart);
                } catch (Exception e4) {
                }
                if (businessFeedData != null) {
                    currentTimeIndex = increment;
                    for (int i = visibleFeedInfo.startCursor + 1; i <= 3; i++) {
                        long reportTime = timeIndex + currentTimeIndex;
                        if (i == 1) {
                            reportPartialFeed(businessFeedData, visibleFeedInfo.lastVisibleStart, reportTime - (increment / 2), true, true);
                        } else {
                            reportFeedAction(businessFeedData, visibleFeedInfo.lastVisibleStart, i, reportTime, 7);
                        }
                        currentTimeIndex += increment;
                    }
                } else {
                    currentTimeIndex = increment;
                }
            } else {
                // Unlike the one-item case, the sequence still advances by one increment when the
                // old item cannot be read.
                currentTimeIndex = increment;
            }
            visibleFeedInfo.startCursor = -1;
            // Items wholly skipped between the old and new first positions get all four points,
            // one increment apart, continuing the same time sequence.
            for (int n = visibleFeedInfo.lastVisibleStart + 1; n < visibleFeedInfo.visibleStart; n++) {
                if (isValidPosition(adapter, n)) {
                    BusinessFeedData businessFeedData = null;
                    try {
                        businessFeedData = (BusinessFeedData) adapter.getItem(n);
                    } catch (Exception e5) {
                    }
                    if (businessFeedData != null) {
                        for (int i = 0; i <= 3; i++) {
                            long reportTime = timeIndex + currentTimeIndex;
                            if (i == 1) {
                                reportPartialFeed(businessFeedData, n, reportTime - (increment / 2), true, true);
                            } else {
                                reportFeedAction(businessFeedData, n, i, reportTime, 7);
                            }
                            currentTimeIndex += increment;
                        }
                    }
                }
            }
            // The new first item is handled exactly as in the one-item case, continuing the time
            // sequence built above.
            View frontChild = viewGroup.getChildAt(0);
            if ((frontChild instanceof AbsFeedView) && isValidPosition(adapter, visibleFeedInfo.visibleStart)) {
                fillLocation(locationBounds, (AbsFeedView) frontChild, screenHeight);
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.visibleStart);
                } catch (Exception e6) {
                }
                if (businessFeedData != null) {
                    visibleFeedInfo.startCursor = 0;
                    reportFeedAction(businessFeedData, visibleFeedInfo.visibleStart, 0, timeIndex + currentTimeIndex, 7);
                    long nextTimeIndex = currentTimeIndex + increment;
                    for (int i = 1; i <= 3; i++) {
                        if (isIndexInRange(locationBounds, i) && locationBounds[i] < 10) {
                            long reportTime = timeIndex + nextTimeIndex;
                            if (i == 1) {
                                reportPartialFeed(businessFeedData, visibleFeedInfo.visibleStart, reportTime - (increment / 2), true, true);
                            } else {
                                reportFeedAction(businessFeedData, visibleFeedInfo.visibleStart, i, reportTime, 7);
                            }
                            nextTimeIndex += increment;
                            visibleFeedInfo.startCursor = i;
                        }
                    }
                }
            }
        }
        // The next call's scrollDiff is measured from this value, so it is stored whichever branch
        // ran.
        visibleFeedInfo.lastVisibleStart = visibleFeedInfo.visibleStart;
    }

    /**
     * Handles the bottom edge while scrolling down. It tracks the last visible item with endCursor
     * and reports points with type 8 once they rise above screenHeight - 10, which happens as the
     * item enters from below. The cases, cursor handling and time spacing mirror
     * reportDownwardScroll, but use the last child view and visibleEnd.
     */
    private void reportUpwardScroll(Adapter adapter, long timeSlot, long currentTime, ViewGroup viewGroup, int screenHeight) {
        if (adapter == null || viewGroup == null) {
            return;
        }
        int scrollDiff = visibleFeedInfo.visibleEnd - visibleFeedInfo.lastVisibleEnd;
        if (scrollDiff == 0) {
            // Same one-step rewind as the top edge, applied when the previous pass was not
            // downward.
            if (!visibleFeedInfo.scrollingDown) {
                visibleFeedInfo.endCursor--;
            }
            View endChild = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
            if ((endChild instanceof AbsFeedView) && isValidPosition(adapter, visibleFeedInfo.visibleEnd)) {
                fillLocation(locationBounds, (AbsFeedView) endChild, screenHeight);
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.visibleEnd);
                } catch (Exception e) {
                }
                if (businessFeedData != null) {
                    long increment = timeSlot / 2;
                    long timeIndex = currentTime - timeSlot + increment;
                    for (int index = visibleFeedInfo.endCursor + 1; index <= 3; index++) {
                        // Example: with screenHeight 1920 the threshold is 1910, so a point at y
                        // 1900 counts as entered.
                        if (isIndexInRange(locationBounds, index) && locationBounds[index] < screenHeight - 10) {
                            if (index == 1) {
                                reportPartialFeed(businessFeedData, visibleFeedInfo.visibleEnd, timeIndex - (increment / 2), false, true);
                            } else {
                                reportFeedAction(businessFeedData, visibleFeedInfo.visibleEnd, index, timeIndex, 8);
                            }
                            visibleFeedInfo.endCursor = index;
                            timeIndex += increment;
                        }
                    }
                }
            }
        } else if (scrollDiff == 1) {
            if (!visibleFeedInfo.scrollingDown) {
                visibleFeedInfo.endCursor--;
            }
            // Remaining points of the old last item; a cursor of 2 leaves only point 3, so the
            // whole slot goes to that one report.
            int distance = 3 - visibleFeedInfo.endCursor;
            long timeIndex = currentTime - timeSlot;
            long increment = 0;
            long currentTimeIndex;
            if (distance != 0 && isValidPosition(adapter, visibleFeedInfo.lastVisibleEnd)) {
                increment = timeSlot / distance;
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.lastVisibleEnd);
                } catch (Exception e2) {
                }
                if (businessFeedData != null) {
                    currentTimeIndex = increment;
                    for (int i = visibleFeedInfo.endCursor + 1; i <= 3; i++) {
                        long reportTime = timeIndex + currentTimeIndex;
                        if (i == 1) {
                            reportPartialFeed(businessFeedData, visibleFeedInfo.lastVisibleEnd, reportTime - (increment / 2), false, true);
                        } else {
                            reportFeedAction(businessFeedData, visibleFeedInfo.lastVisibleEnd, i, reportTime, 8);
                        }
                        currentTimeIndex += increment;
                    }
                } else {
                    currentTimeIndex = increment;
                }
            } else {
                currentTimeIndex = 0;
            }
            // Reset so that a missing view or missing data for the new last item makes the next
            // call start it at point 0.
            visibleFeedInfo.endCursor = -1;
            View endChild = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
            if ((endChild instanceof AbsFeedView) && isValidPosition(adapter, visibleFeedInfo.visibleEnd)) {
                fillLocation(locationBounds, (AbsFeedView) endChild, screenHeight);
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.visibleEnd);
                } catch (Exception e3) {
                }
                if (businessFeedData != null) {
                    // The new last item's top is reported as soon as it becomes last visible,
                    // whatever its y.
                    visibleFeedInfo.endCursor = 0;
                    reportFeedAction(businessFeedData, visibleFeedInfo.visibleEnd, 0, timeIndex + currentTimeIndex, 8);
                    long nextTimeIndex = currentTimeIndex + increment;
                    for (int i = 1; i <= 3; i++) {
                        if (isIndexInRange(locationBounds, i) && locationBounds[i] < screenHeight - 10) {
                            long reportTime = timeIndex + nextTimeIndex;
                            if (i == 1) {
                                reportPartialFeed(businessFeedData, visibleFeedInfo.visibleEnd, reportTime - (increment / 2), false, true);
                            } else {
                                reportFeedAction(businessFeedData, visibleFeedInfo.visibleEnd, i, reportTime, 8);
                            }
                            nextTimeIndex += increment;
                            visibleFeedInfo.endCursor = i;
                        }
                    }
                }
            }
        } else {
            // Divisor 3 * scrollDiff - endCursor, the same formula as on the top edge.
            long increment = timeSlot / ((long) ((3 + ((scrollDiff - 1) * 3)) - visibleFeedInfo.endCursor));
            long timeIndex = currentTime - timeSlot;
            long currentTimeIndex;
            if (isValidPosition(adapter, visibleFeedInfo.lastVisibleEnd)) {
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.lastVisibleEnd);
                } catch (Exception e4) {
                }
                if (businessFeedData != null) {
                    currentTimeIndex = increment;
                    for (int i = visibleFeedInfo.endCursor + 1; i <= 3; i++) {
                        long reportTime = timeIndex + currentTimeIndex;
                        if (i == 1) {
                            reportPartialFeed(businessFeedData, visibleFeedInfo.lastVisibleEnd, reportTime - (increment / 2), false, true);
                        } else {
                            reportFeedAction(businessFeedData, visibleFeedInfo.lastVisibleEnd, i, reportTime, 8);
                        }
                        currentTimeIndex += increment;
                    }
                } else {
                    currentTimeIndex = increment;
                }
            } else {
                currentTimeIndex = increment;
            }
            visibleFeedInfo.endCursor = -1;
            // Every item passed over at the bottom gets points 0 to 3 in ascending order.
            for (int n = visibleFeedInfo.lastVisibleEnd + 1; n < visibleFeedInfo.visibleEnd; n++) {
                if (isValidPosition(adapter, n)) {
                    BusinessFeedData businessFeedData = null;
                    try {
                        businessFeedData = (BusinessFeedData) adapter.getItem(n);
                    } catch (Exception e5) {
                    }
                    if (businessFeedData != null) {
                        for (int i = 0; i <= 3; i++) {
                            long reportTime = timeIndex + currentTimeIndex;
                            if (i == 1) {
                                reportPartialFeed(businessFeedData, n, reportTime - (increment / 2), false, true);
                            } else {
                                reportFeedAction(businessFeedData, n, i, reportTime, 8);
                            }
                            currentTimeIndex += increment;
                        }
                    }
                }
            }
            View endChild = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
            if ((endChild instanceof AbsFeedView) && isValidPosition(adapter, visibleFeedInfo.visibleEnd)) {
                fillLocation(locationBounds, (AbsFeedView) endChild, screenHeight);
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.visibleEnd);
                } catch (Exception e6) {
                }
                if (businessFeedData != null) {
                    visibleFeedInfo.endCursor = 0;
                    reportFeedAction(businessFeedData, visibleFeedInfo.visibleEnd, 0, timeIndex + currentTimeIndex, 8);
                    long nextTimeIndex = currentTimeIndex + increment;
                    for (int i = 1; i <= 3; i++) {
                        if (isIndexInRange(locationBounds, i) && locationBounds[i] < screenHeight - 10) {
                            long reportTime = timeIndex + nextTimeIndex;
                            if (i == 1) {
                                reportPartialFeed(businessFeedData, visibleFeedInfo.visibleEnd, reportTime - (increment / 2), false, true);
                            } else {
                                reportFeedAction(businessFeedData, visibleFeedInfo.visibleEnd, i, reportTime, 8);
                            }
                            nextTimeIndex += increment;
                            visibleFeedInfo.endCursor = i;
                        }
                    }
                }
            }
        }
        // Saved unconditionally so the next call measures its difference from here.
        visibleFeedInfo.lastVisibleEnd = visibleFeedInfo.visibleEnd;
    }

    /**
     * Handles the bottom edge while scrolling up. It reports items leaving downward with type 9,
     * walking points from 3 to 0. endCursor is the lowest point already reported, and a point
     * counts as crossed once its y exceeds screenHeight - 10.
     */
    private void reportBackwardScroll(Adapter adapter, long timeSlot, long currentTime, ViewGroup viewGroup, int screenHeight) {
        if (adapter == null || viewGroup == null || visibleFeedInfo == null) {
            return;
        }
        int scrollDiff = visibleFeedInfo.lastVisibleEnd - visibleFeedInfo.visibleEnd;
        if (scrollDiff == 0) {
            // After a downward pass the cursor moves forward one, so the descending loop restarts
            // at the point last reported in that direction.
            if (visibleFeedInfo.scrollingDown) {
                visibleFeedInfo.endCursor++;
            }
            View endChild = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
            if ((endChild instanceof AbsFeedView) && isValidPosition(adapter, visibleFeedInfo.visibleEnd)) {
                fillLocation(locationBounds, (AbsFeedView) endChild, screenHeight);
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.visibleEnd);
                } catch (Exception e) {
                }
                if (businessFeedData != null) {
                    long increment = timeSlot / 2;
                    long timeIndex = currentTime - timeSlot + increment;
                    // With screenHeight 1920, a point at y 1915 has passed the 1910 threshold and
                    // is reported.
                    for (int index = visibleFeedInfo.endCursor - 1; index >= 0; index--) {
                        if (isIndexInRange(locationBounds, index) && locationBounds[index] > screenHeight - 10) {
                            if (index == 1) {
                                reportPartialFeed(businessFeedData, visibleFeedInfo.visibleEnd, timeIndex - (increment / 2), false, false);
                            } else {
                                reportFeedAction(businessFeedData, visibleFeedInfo.visibleEnd, index, timeIndex, 9);
                            }
                            timeIndex += increment;
                            visibleFeedInfo.endCursor = index;
                        }
                    }
                }
            }
        } else if (scrollDiff == 1) {
            if (visibleFeedInfo.scrollingDown) {
                visibleFeedInfo.endCursor++;
            }
            // Points below the cursor remain: endCursor 2 leaves points 1 and 0, so a timeSlot of
            // 100 spaces them 50 ms apart.
            int distance = visibleFeedInfo.endCursor + 0;
            long increment = 0;
            long timeIndex = currentTime - timeSlot;
            long currentTimeIndex;
            if (distance != 0 && isValidPosition(adapter, visibleFeedInfo.lastVisibleEnd)) {
                increment = timeSlot / distance;
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.lastVisibleEnd);
                } catch (Exception e2) {
                }
                if (businessFeedData != null) {
                    currentTimeIndex = increment;
                    for (int i = visibleFeedInfo.endCursor - 1; i >= 0; i--) {
                        long reportTime = timeIndex + currentTimeIndex;
                        if (i == 1) {
                            reportPartialFeed(businessFeedData, visibleFeedInfo.lastVisibleEnd, reportTime - (increment / 2), false, false);
                        } else {
                            reportFeedAction(businessFeedData, visibleFeedInfo.lastVisibleEnd, i, reportTime, 9);
                        }
                        currentTimeIndex += increment;
                    }
                } else {
                    currentTimeIndex = increment;
                }
            } else {
                currentTimeIndex = 0;
            }
            // 4 means nothing has been reported for the new last item, so a descending loop on the
            // next call starts at point 3.
            visibleFeedInfo.endCursor = 4;
            View endChild = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
            if ((endChild instanceof AbsFeedView) && isValidPosition(adapter, visibleFeedInfo.visibleEnd)) {
                fillLocation(locationBounds, (AbsFeedView) endChild, screenHeight);
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.visibleEnd);
                } catch (Exception e3) {
                }
                if (businessFeedData != null) {
                    // The new last item's bottom (point 3) is reported unconditionally; points 2
                    // to 0 follow only if already below the threshold.
                    visibleFeedInfo.endCursor = 3;
                    reportFeedAction(businessFeedData, visibleFeedInfo.visibleEnd, 3, timeIndex + currentTimeIndex, 9);
                    long nextTimeIndex = currentTimeIndex + increment;
                    for (int i = 2; i >= 0; i--) {
                        if (isIndexInRange(locationBounds, i) && locationBounds[i] > screenHeight - 10) {
                            long reportTime = timeIndex + nextTimeIndex;
                            if (i == 1) {
                                reportPartialFeed(businessFeedData, visibleFeedInfo.visibleEnd, reportTime - (increment / 2), false, false);
                            } else {
                                reportFeedAction(businessFeedData, visibleFeedInfo.visibleEnd, i, reportTime, 9);
                            }
                            nextTimeIndex += increment;
                            visibleFeedInfo.endCursor = i;
                        }
                    }
                }
            }
        } else {
            long timeIndex = currentTime - timeSlot;
            // Divisor (scrollDiff - 1) * 3 + endCursor: a jump of 2 items with endCursor 3 gives
            // 6.
            long timeIncrement = timeSlot / ((long) (((scrollDiff - 1) * 3) + visibleFeedInfo.endCursor + 0));
            long currentTimeIndex;
            if (isValidPosition(adapter, visibleFeedInfo.lastVisibleEnd)) {
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.lastVisibleEnd);
                } catch (Exception e4) {
                }
                if (businessFeedData != null) {
                    currentTimeIndex = timeIncrement;
                    for (int i = visibleFeedInfo.endCursor - 1; i >= 0; i--) {
                        long reportTime = timeIndex + currentTimeIndex;
                        if (i == 1) {
                            reportPartialFeed(businessFeedData, visibleFeedInfo.lastVisibleEnd, reportTime - (timeIncrement / 2), false, false);
                        } else {
                            reportFeedAction(businessFeedData, visibleFeedInfo.lastVisibleEnd, i, reportTime, 9);
                        }
                        currentTimeIndex += timeIncrement;
                    }
                } else {
                    currentTimeIndex = timeIncrement;
                }
            } else {
                currentTimeIndex = timeIncrement;
            }
            visibleFeedInfo.endCursor = 4;
            // Skipped items are walked from just below the old last position down toward the new
            // one, each with points 3 to 0.
            for (int n = visibleFeedInfo.lastVisibleEnd - 1; n > visibleFeedInfo.visibleEnd; n--) {
                if (isValidPosition(adapter, n)) {
                    BusinessFeedData businessFeedData = null;
                    try {
                        businessFeedData = (BusinessFeedData) adapter.getItem(n);
                    } catch (Exception e5) {
                    }
                    if (businessFeedData != null) {
                        for (int i = 3; i >= 0; i--) {
                            long reportTime = timeIndex + currentTimeIndex;
                            if (i == 1) {
                                reportPartialFeed(businessFeedData, n, reportTime - (timeIncrement / 2), false, false);
                            } else {
                                reportFeedAction(businessFeedData, n, i, reportTime, 9);
                            }
                            currentTimeIndex += timeIncrement;
                        }
                    }
                }
            }
            View endChild = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
            if ((endChild instanceof AbsFeedView) && isValidPosition(adapter, visibleFeedInfo.visibleEnd)) {
                fillLocation(locationBounds, (AbsFeedView) endChild, screenHeight);
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.visibleEnd);
                } catch (Exception e6) {
                }
                if (businessFeedData != null) {
                    visibleFeedInfo.endCursor = 3;
                    reportFeedAction(businessFeedData, visibleFeedInfo.visibleEnd, 3, timeIndex + currentTimeIndex, 9);
                    long nextTimeIndex = currentTimeIndex + timeIncrement;
                    for (int i = 2; i >= 0; i--) {
                        if (isIndexInRange(locationBounds, i) && locationBounds[i] > screenHeight - 10) {
                            long reportTime = timeIndex + nextTimeIndex;
                            if (i == 1) {
                                reportPartialFeed(businessFeedData, visibleFeedInfo.visibleEnd, reportTime - (timeIncrement / 2), false, false);
                            } else {
                                reportFeedAction(businessFeedData, visibleFeedInfo.visibleEnd, i, reportTime, 9);
                            }
                            nextTimeIndex += timeIncrement;
                            visibleFeedInfo.endCursor = i;
                        }
                    }
                }
            }
        }
        // Saved unconditionally for the next call's difference.
        visibleFeedInfo.lastVisibleEnd = visibleFeedInfo.visibleEnd;
    }

    /**
     * Handles the top edge while scrolling up. It reports items entering from above with type 6,
     * walking points from 3 to 0. startCursor is the lowest point already reported, and a point
     * counts as entered once its y exceeds 10.
     */
    private void reportForwardScroll(Adapter adapter, long timeSlot, long currentTime, ViewGroup viewGroup, int screenHeight) {
        if (adapter == null || viewGroup == null) {
            return;
        }
        int scrollDiff = visibleFeedInfo.lastVisibleStart - visibleFeedInfo.visibleStart;
        if (scrollDiff == 0) {
            if (visibleFeedInfo.scrollingDown) {
                // After a downward pass the cursor moves forward one so the descending loop can
                // revisit the point last reported.
                visibleFeedInfo.startCursor++;
            }
            View frontChild = viewGroup.getChildAt(0);
            if ((frontChild instanceof AbsFeedView) && isValidPosition(adapter, visibleFeedInfo.visibleStart)) {
                fillLocation(locationBounds, (AbsFeedView) frontChild, screenHeight);
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.visibleStart);
                } catch (Exception e) {
                }
                if (businessFeedData != null) {
                    long increment = timeSlot / 2;
                    long timeIndex = currentTime - timeSlot + increment;
                    for (int index = visibleFeedInfo.startCursor - 1; index >= 0; index--) {
                        if (isIndexInRange(locationBounds, index) && locationBounds[index] > 10) {
                            if (index == 1) {
                                reportPartialFeed(businessFeedData, visibleFeedInfo.visibleStart, timeIndex - (increment / 2), true, false);
                            } else {
                                reportFeedAction(businessFeedData, visibleFeedInfo.visibleStart, index, timeIndex, 6);
                            }
                            timeIndex += increment;
                            visibleFeedInfo.startCursor = index;
                        }
                    }
                }
            }
        } else if (scrollDiff == 1) {
            if (visibleFeedInfo.scrollingDown) {
                visibleFeedInfo.startCursor++;
            }
            // Remaining points of the old first item are those below the cursor: startCursor 3
            // leaves points 2, 1 and 0.
            int distance = visibleFeedInfo.startCursor + 0;
            long timeIndex = currentTime - timeSlot;
            long increment = 0;
            long currentTimeIndex;
            if (distance != 0 && isValidPosition(adapter, visibleFeedInfo.lastVisibleStart)) {
                increment = timeSlot / distance;
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.lastVisibleStart);
                } catch (Exception e2) {
                }
                if (businessFeedData != null) {
                    currentTimeIndex = increment;
                    for (int i = visibleFeedInfo.startCursor - 1; i >= 0; i--) {
                        long reportTime = timeIndex + currentTimeIndex;
                        if (i == 1) {
                            reportPartialFeed(businessFeedData, visibleFeedInfo.lastVisibleStart, reportTime - (increment / 2), true, false);
                        } else {
                            reportFeedAction(businessFeedData, visibleFeedInfo.lastVisibleStart, i, reportTime, 6);
                        }
                        currentTimeIndex += increment;
                    }
                } else {
                    currentTimeIndex = increment;
                }
            } else {
                currentTimeIndex = 0;
            }
            // 4 marks the new first item as untouched, so a later call's loop starts at point 3.
            visibleFeedInfo.startCursor = 4;
            View frontChild = viewGroup.getChildAt(0);
            if ((frontChild instanceof AbsFeedView) && isValidPosition(adapter, visibleFeedInfo.visibleStart)) {
                fillLocation(locationBounds, (AbsFeedView) frontChild, screenHeight);
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.visibleStart);
                } catch (Exception e3) {
                }
                if (businessFeedData != null) {
                    // An item entering from above shows its bottom first, so point 3 is reported
                    // unconditionally and the higher points follow once they pass y 10.
                    visibleFeedInfo.startCursor = 3;
                    reportFeedAction(businessFeedData, visibleFeedInfo.visibleStart, 3, timeIndex + currentTimeIndex, 6);
                    long nextTimeIndex = currentTimeIndex + increment;
                    for (int i = 2; i >= 0; i--) {
                        if (isIndexInRange(locationBounds, i) && locationBounds[i] > 10) {
                            long reportTime = timeIndex + nextTimeIndex;
                            if (i == 1) {
                                reportPartialFeed(businessFeedData, visibleFeedInfo.visibleStart, reportTime - (increment / 2), true, false);
                            } else {
                                reportFeedAction(businessFeedData, visibleFeedInfo.visibleStart, i, reportTime, 6);
                            }
                            nextTimeIndex += increment;
                            visibleFeedInfo.startCursor = i;
                        }
                    }
                }
            }
        } else {
            long timeIndex = currentTime - timeSlot;
            // Divisor (scrollDiff - 1) * 3 + startCursor, for example 2 items with cursor 3 gives
            // 6.
            long timeIncrement = timeSlot / ((long) (((scrollDiff - 1) * 3) + visibleFeedInfo.startCursor + 0));
            long currentTimeIndex;
            if (isValidPosition(adapter, visibleFeedInfo.lastVisibleStart)) {
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.lastVisibleStart);
                } catch (Exception e4) {
                }
                if (businessFeedData != null) {
                    currentTimeIndex = timeIncrement;
                    for (int i = visibleFeedInfo.startCursor - 1; i >= 0; i--) {
                        long reportTime = timeIndex + currentTimeIndex;
                        if (i == 1) {
                            reportPartialFeed(businessFeedData, visibleFeedInfo.lastVisibleStart, reportTime - (timeIncrement / 2), true, false);
                        } else {
                            reportFeedAction(businessFeedData, visibleFeedInfo.lastVisibleStart, i, reportTime, 6);
                        }
                        currentTimeIndex += timeIncrement;
                    }
                } else {
                    currentTimeIndex = timeIncrement;
                }
            } else {
                currentTimeIndex = timeIncrement;
            }
            visibleFeedInfo.startCursor = 4;
            // Items passed over at the top are walked downward in index, each with points 3 to 0.
            for (int n = visibleFeedInfo.lastVisibleStart - 1; n > visibleFeedInfo.visibleStart; n--) {
                if (isValidPosition(adapter, n)) {
                    BusinessFeedData businessFeedData = null;
                    try {
                        businessFeedData = (BusinessFeedData) adapter.getItem(n);
                    } catch (Exception e5) {
                    }
                    if (businessFeedData != null) {
                        for (int i = 3; i >= 0; i--) {
                            long reportTime = timeIndex + currentTimeIndex;
                            if (i == 1) {
                                reportPartialFeed(businessFeedData, n, reportTime - (timeIncrement / 2), true, false);
                            } else {
                                reportFeedAction(businessFeedData, n, i, reportTime, 6);
                            }
                            currentTimeIndex += timeIncrement;
                        }
                    }
                }
            }
            View frontChild = viewGroup.getChildAt(0);
            if ((frontChild instanceof AbsFeedView) && isValidPosition(adapter, visibleFeedInfo.visibleStart)) {
                fillLocation(locationBounds, (AbsFeedView) frontChild, screenHeight);
                BusinessFeedData businessFeedData = null;
                try {
                    businessFeedData = (BusinessFeedData) adapter.getItem(visibleFeedInfo.visibleStart);
                } catch (Exception e6) {
                }
                if (businessFeedData != null) {
                    visibleFeedInfo.startCursor = 3;
                    reportFeedAction(businessFeedData, visibleFeedInfo.visibleStart, 3, timeIndex + currentTimeIndex, 6);
                    long nextTimeIndex = currentTimeIndex + timeIncrement;
                    for (int i = 2; i >= 0; i--) {
                        if (isIndexInRange(locationBounds, i) && locationBounds[i] > 10) {
                            long reportTime = timeIndex + nextTimeIndex;
                            if (i == 1) {
                                reportPartialFeed(businessFeedData, visibleFeedInfo.visibleStart, reportTime - (timeIncrement / 2), true, false);
                            } else {
                                reportFeedAction(businessFeedData, visibleFeedInfo.visibleStart, i, reportTime, 6);
                            }
                            nextTimeIndex += timeIncrement;
                            visibleFeedInfo.startCursor = i;
                        }
                    }
                }
            }
        }
        // Saved unconditionally for the next call's difference.
        visibleFeedInfo.lastVisibleStart = visibleFeedInfo.visibleStart;
    }

    /**
     * Entry point for one scroll step. If either last index is -1, the current range is copied and
     * nothing is reported. If the current range still has a -1, nothing happens. Scrolling down
     * runs the top-leaving and bottom-entering reporters; otherwise the bottom-leaving and
     * top-entering ones. All reports in one call share currentTime.
     */
    public void reportScroll(Adapter adapter, boolean scrollingDown, long timeSlot, ViewGroup vg,
                             int screenHeight) {
        if (visibleFeedInfo.lastVisibleStart == -1 || visibleFeedInfo.lastVisibleEnd == -1) {
            visibleFeedInfo.lastVisibleStart = visibleFeedInfo.visibleStart;
            visibleFeedInfo.lastVisibleEnd = visibleFeedInfo.visibleEnd;
        } else if (visibleFeedInfo.visibleStart != -1 && visibleFeedInfo.visibleEnd != -1) {
            long currentTime = System.currentTimeMillis();
            if (scrollingDown) {
                reportDownwardScroll(adapter, timeSlot, currentTime, vg, screenHeight);
                reportUpwardScroll(adapter, timeSlot, currentTime, vg, screenHeight);
                // Stored after the reporters run, so the next call can detect a reversal and shift
                // the cursors by one.
                visibleFeedInfo.scrollingDown = true;
                return;
            }
            reportBackwardScroll(adapter, timeSlot, currentTime, vg, screenHeight);
            reportForwardScroll(adapter, timeSlot, currentTime, vg, screenHeight);
            visibleFeedInfo.scrollingDown = false;
        }
    }

    /**
     * Example with the default 100 ms: a mark at T checked at T+150 is idle, and at T+80 it is
     * not; an unset mark (-1) also counts as idle.
     */
    public boolean isScrollIdle() {
        if (visibleFeedInfo.markTime == -1 || System.currentTimeMillis() - visibleFeedInfo.markTime > ((long) scrollIdleTimeout)) {
            return true;
        }
        return false;
    }

    /**
     * Chooses the fill by view type; any other AbsFeedView subclass leaves the array as it was.
     */
    private void fillLocation(int[] larr, AbsFeedView absFeedView, int screenHeight) {
        if (absFeedView instanceof FeedView) {
            fillFeedViewLocation(larr, (FeedView) absFeedView, screenHeight);
        } else if (absFeedView instanceof FeedContainer || (absFeedView instanceof FeedAdvContainer) || (absFeedView instanceof VerticalRecommendFriendsFeedView)) {
            fillContainerLocation(larr, absFeedView, screenHeight);
        }
    }

    /**
     * Scratch buffer for getLocationOnScreen, where index 1 receives the screen y; shared by both
     * fill methods and reused on every call.
     */
    int[] screenLocation = new int[2];

    /**
     * Fills the four point positions from the view's screen top. If getLocationOnScreen throws,
     * the trace is printed and the array keeps its earlier values. Example: top 200, height 400
     * and no bars give 200, 300, 400 and 600. A top bar offset of 120 changes [2] to 320 and [1]
     * to 260.
     */
    private void fillFeedViewLocation(int[] larr, FeedView view, int screenHeight) {
        try {
            view.getLocationOnScreen(screenLocation);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        larr[0] = screenLocation[1];
        larr[3] = larr[0] + view.getHeight();
        if (view.getTopBar() != null) {
            larr[2] = view.getTopBar().getOffsetHeight() + larr[0];
        } else if (view.getBottomBar() != null) {
            larr[2] = view.getBottomBar().getOffsetHeight() + larr[0];
        } else {
            larr[2] = (view.getHeight() / 2) + larr[0];
        }
        // Point 1 is always halfway between the top and point 2, so it depends on which branch set
        // point 2.
        larr[1] = (larr[2] + larr[0]) / 2;
    }

    /**
     * Writes [0], [2] and [3]; [2] is the plain midpoint, so top 100 and height 300 give 100, 250
     * and 400. [1] keeps whatever an earlier fill stored there, and the scroll reporters still
     * compare that value for point 1.
     */
    private void fillContainerLocation(int[] larr, AbsFeedView view, int screenHeight) {
        view.getLocationOnScreen(screenLocation);
        larr[0] = screenLocation[1];
        larr[3] = larr[0] + view.getHeight();
        larr[2] = (larr[0] + larr[3]) / 2;
    }

    /**
     * Sets the previous range directly, so the next reportScroll measures differences from start
     * and end instead of seeding itself. delta is stored as the base for getElapsedSinceScroll.
     */
    public void setScrollPosition(long delta, int start, int end) {
        visibleFeedInfo.lastVisibleStart = start;
        visibleFeedInfo.lastVisibleEnd = end;
        scrollStartTime = delta;
    }

    /**
     * Example: a base of 1000 set by setScrollPosition and an endPosition of 1600 give 600.
     */
    public long getElapsedSinceScroll(ViewGroup vg, Adapter adapter, long endPosition) {
        return endPosition - scrollStartTime;
    }

    /**
     * Reports the container's top and bottom points, but only while each lies strictly between 0
     * and screenHeight. A top at exactly 0 is excluded. Type 10 is used when scrollDirection is
     * true and 11 otherwise. Only FeedContainer and FeedAdvContainer supply data here. Example:
     * with screenHeight 1920, top 1000 and height 2000, only point 0 is reported.
     */
    public void reportContainerExposure(AbsFeedView view, int position, boolean scrollDirection, int screenHeight) {
        fillContainerLocation(locationBounds, view, screenHeight);
        long currentTime = System.currentTimeMillis();
        if (locationBounds[0] > 0 && locationBounds[0] < screenHeight) {
            if (scrollDirection) {
                if (view instanceof FeedContainer) {
                    reportFeedAction(((FeedContainer) view).getFeedData(), position, 0, currentTime, 10);
                } else if (view instanceof FeedAdvContainer) {
                    reportFeedAction(((FeedAdvContainer) view).getFeedData(), position, 0, currentTime, 10);
                }
            } else if (view instanceof FeedContainer) {
                reportFeedAction(((FeedContainer) view).getFeedData(), position, 0, currentTime, 11);
            } else if (view instanceof FeedAdvContainer) {
                reportFeedAction(((FeedAdvContainer) view).getFeedData(), position, 0, currentTime, 11);
            }
        }
        if (locationBounds[3] > 0 && locationBounds[3] < screenHeight) {
            if (scrollDirection) {
                if (view instanceof FeedContainer) {
                    reportFeedAction(((FeedContainer) view).getFeedData(), position, 3, currentTime, 10);
                } else if (view instanceof FeedAdvContainer) {
                    reportFeedAction(((FeedAdvContainer) view).getFeedData(), position, 3, currentTime, 10);
                }
            } else if (view instanceof FeedContainer) {
                reportFeedAction(((FeedContainer) view).getFeedData(), position, 3, currentTime, 11);
            } else if (view instanceof FeedAdvContainer) {
                reportFeedAction(((FeedAdvContainer) view).getFeedData(), position, 3, currentTime, 11);
            }
        }
    }

    /**
     * Like reportContainerExposure, but it also tests point 2 and takes data from view.feedData.
     * Point 1 is not reported here. If getLocationOnScreen fails, the bounds from the previous
     * fill are the ones tested.
     */
    public void reportFeedExposure(FeedView view, int position, boolean scrollDirection, int screenHeight) {
        fillFeedViewLocation(locationBounds, view, screenHeight);
        long currentTime = System.currentTimeMillis();
        if (locationBounds[0] > 0 && locationBounds[0] < screenHeight) {
            if (scrollDirection) {
                reportFeedAction(view.feedData, position, 0, currentTime, 10);
            } else {
                reportFeedAction(view.feedData, position, 0, currentTime, 11);
            }
        }
        if (locationBounds[2] > 0 && locationBounds[2] < screenHeight) {
            if (scrollDirection) {
                reportFeedAction(view.feedData, position, 2, currentTime, 10);
            } else {
                reportFeedAction(view.feedData, position, 2, currentTime, 11);
            }
        }
        if (locationBounds[3] > 0 && locationBounds[3] < screenHeight) {
            if (scrollDirection) {
                reportFeedAction(view.feedData, position, 3, currentTime, 10);
            } else {
                reportFeedAction(view.feedData, position, 3, currentTime, 11);
            }
        }
    }
}

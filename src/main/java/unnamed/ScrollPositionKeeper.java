/*
 * Keeps a feed item at a chosen place in a QZone feed list while a paged view is in use, and
 * scrolls back afterwards. setAnchor records the item's adapter position and, for the chosen
 * alignment, derives a bottom inset, target offset, anchor height and list top from the view tree.
 * Page selections then call selectFromTop, and onScrolled corrects any remaining gap by scrolling
 * the pull-to-refresh list. onReset undoes that correction and, if prepareCenter armed it, scrolls
 * to the stored target. Keepers live in a static keyed registry. Only the static active keeper,
 * the last one anchored and not yet reset, reacts to page and reset callbacks.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;

import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.widget.ListView;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;

public class ScrollPositionKeeper implements IndexCallback2 {
    public static final int MODE_TOP = 0;
    public static final int MODE_CENTER = 1;
    public static final int MODE_BOTTOM = 2;

    public static final int ALIGN_TOP = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_BOTTOM = 2;

    /**
     * Registry of keepers by integer key, created on first use by getInstance.
     */
    private static SparseArray positionKeepers;
    /**
     * Set by setAnchor and cleared by onReset. onPageSelected and onReset do nothing on any other
     * keeper.
     */
    private static ScrollPositionKeeper activeKeeper;
    /**
     * Computed once when the class loads, for example 16 px at density 2.
     */
    private static int offsetPx = (int) (8.0F * ScreenUtil.getDensity());

    public QZonePullToRefreshListView pullToRefreshList;
    public ListView listView;
    /**
     * Only mode 0 stops the ancestor walks at an AbsFeedView. With any other value findFeedView
     * returns null and getFeedOffset sums tops up to the root.
     */
    public int mode;
    public int topInset;
    private int bottomInset;
    public int alignMode;
    public int extraOffset;
    /**
     * Adapter position of the anchored item, passed to every setSelectionFromTop call.
     */
    private int position;
    private int targetOffset;
    private int anchorHeight;
    public int listTop;
    public boolean useSmoothScroll;
    /**
     * Armed by prepareCenter and consumed by onReset, which then scrolls to targetOffset.
     */
    private boolean pendingScroll;
    private boolean selectionPending;
    private int selectionTop;
    /**
     * True once onScrolled has shifted the pull-to-refresh list, so that onReset scrolls it back
     * to 0.
     */
    private boolean hasScrolled;
    public int anchorOffset;

    private Handler handler = new Handler();

    public static void applyPendingScroll(ScrollPositionKeeper keeper) {
        keeper.applyScroll();
    }

    public static void selectFromTopFor(ScrollPositionKeeper keeper, int position) {
        keeper.selectFromTop(position);
    }

    /**
     * Moves the top the anchored feed is kept at, in pixels from the list's top.
     */
    public void setTopOffset(int offset) {
        this.topInset = offset;
    }

    public static ScrollPositionKeeper create() {
        return new ScrollPositionKeeper();
    }

    public void setAnchor(int position, View view, int alignMode) {
        setAnchor(position, view, alignMode, 0);
    }

    public void setAnchor(int position, View currentView, int alignMode, int extraOffset) {
        activeKeeper = this;
        this.position = position;
        this.alignMode = alignMode;
        this.extraOffset = extraOffset;
        // The enclosing list is held only in this local and is null when the view has no such
        // ancestor.
        QZonePullToRefreshListView pullToRefreshList = (QZonePullToRefreshListView)findListView(currentView);
        useSmoothScroll = false;
        pendingScroll = false;
        int adjustedOffset = 0;
        int targetOffset = 0;
        switch (alignMode) {
            case ALIGN_TOP: // 0
                int viewOffset = getFeedOffset(currentView);
                adjustedOffset = viewOffset + currentView.getHeight();
                // A comment bottom of 0 keeps the view's own bottom. For example, feed offset 120
                // and height 80 give 200, but a comment bottom of 150 gives 270.
                int commentBottom = ((FeedUiInterface)FeedComponentProxy.INSTANCE.getUiInterface()).getCellCommentViewBottom(currentView);
                if(commentBottom != 0) {
                    adjustedOffset = commentBottom + getFeedOffset(currentView);
                }

                View feedView = findFeedView(currentView);
                if(feedView != null) {
                    targetOffset = feedView.getTop();
                    anchorHeight = feedView.getHeight();
                }

                if(pullToRefreshList != null) {
                    int parentTop;
                    ViewParent parent = pullToRefreshList.getParent();
                    // A non-View parent counts as top 0, so listTop is the list's top plus its
                    // parent's top.
                    if(parent != null && parent instanceof View) {
                        parentTop = ((View)parent).getTop();
                    } else {
                        parentTop = 0;
                    }
                    listTop = pullToRefreshList.getTop() + parentTop;
                }
                break;
            case ALIGN_CENTER: // 1
                View feedView2 = findFeedView(currentView);
                if(feedView2 != null) {
                    // For example, feed height 600 at density 2 gives 600 - 16 = 584.
                    adjustedOffset = feedView2.getHeight() - offsetPx;
                    targetOffset = feedView2.getTop();
                    anchorHeight = feedView2.getHeight();
                }

                if(pullToRefreshList != null) {
                    int parentTop;
                    ViewParent parent = pullToRefreshList.getParent();
                    if(parent != null && parent instanceof View) {
                        parentTop = ((View)parent).getTop();
                    } else {
                        parentTop = 0;
                    }
                    listTop = pullToRefreshList.getTop() + parentTop;
                }
                break;
            case ALIGN_BOTTOM: // 2
                View feedView3 = findFeedView(currentView);
                if(feedView3 != null) {
                    adjustedOffset = feedView3.getHeight() - offsetPx;
                    targetOffset = feedView3.getTop();
                    anchorHeight = feedView3.getHeight();
                }

                if(pullToRefreshList != null) {
                    int parentTop;
                    ViewParent parent = pullToRefreshList.getParent();
                    if(parent != null && parent instanceof View) {
                        parentTop = ((View)parent).getTop();
                    } else {
                        parentTop = 0;
                    }
                    // Bottom alignment also moves listTop up by 43 density units, which is 86 px
                    // at density 2.
                    listTop = pullToRefreshList.getTop() + parentTop - (int)(43.0F * ScreenUtil.getDensity());
                }
                break;
        }
        this.targetOffset = targetOffset;
        // Stored as the inset that selectFromTop subtracts. If no feed view is found in the centre
        // or bottom cases, it stays 0.
        this.bottomInset = adjustedOffset;
    }

    private int getFeedOffset(View view) {
        int offset = 0;
        in_loop:
        while(true) {
            if(view == null) {
                return offset;
            }
            switch (mode) {
                // If the view is not an AbsFeedView, case 0 falls through to default, so its top
                // is still added. The result is the sum of tops below the feed view.
                case 0:
                    if(view instanceof AbsFeedView) {
                        return offset;
                    }
                default:
                    offset = view.getTop() + offset;
                    ViewParent parent = view.getParent();
                    if(parent == null || !(parent instanceof View)) {
                        break in_loop;
                    }
                    view = (View)parent;
            }
        }
        return offset;
    }

    private View findFeedView(View view) {
        if(view == null) {
            return null;
        } else {
            // The walk stops at the list itself, returning null when no feed view lies between.
            while(!(view instanceof QZonePullToRefreshListView)) {
                switch (mode) {
                    case 0:
                        if(view instanceof AbsFeedView) {
                            return view;
                        }
                }
                ViewParent parent = view.getParent();
                if(parent == null || !(parent instanceof View)) {
                    return null;
                }

                view = (View)parent;
            }
        }
        return null;
    }

    /**
     * Returns the view itself or its nearest QZonePullToRefreshListView ancestor, or null.
     */
    private View findListView(View view) {
        if(view == null) {
            return null;
        } else {
            while(!(view instanceof QZonePullToRefreshListView)) {
                ViewParent parent = view.getParent();
                if(parent == null || !(parent instanceof View)) {
                    return null;
                }

                view = (View)parent;
            }
        }
        return view;
    }

    public void onScrolled(int delta) {
        if(selectionPending) {
            selectionPending = false;
            // Converts the adapter position to a child index, for example position 12 minus delta
            // 10 gives child 2.
            int itemIndex = position - delta;
            View itemView = listView.getChildAt(itemIndex);
            if(itemView != null) {
                int currentTop = itemView.getTop();
                // Only one correction is made per selection. It applies only when the item lies at
                // or below the requested top, and it scrolls by the difference.
                if(currentTop >= selectionTop) {
                    hasScrolled = true;
                    pullToRefreshList.scrollByOffset(currentTop - selectionTop);
                }
            }

        }
    }

    @Override
    public void onPageSelected(final int index) {
        if(listView != null && activeKeeper == this) {
            // index minus anchorOffset is the value selectFromTop turns into a top offset.
            int adjustedIndex = index - anchorOffset;
            // The handler was created on the thread that built this keeper, so the selection runs
            // later on that thread's looper.
            if(handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        selectFromTop(adjustedIndex);
                    }
                });
            } else {
                selectFromTop(adjustedIndex);
            }

        }
    }

    @Override
    public void onReset() {
        if(activeKeeper == this) {
            if(pullToRefreshList != null && hasScrolled) {
                // Undoes any extra scroll applied by onScrolled.
                pullToRefreshList.scrollTo(0, 0);
            }

            hasScrolled = false;
            activeKeeper = null;
            if(listView != null && pendingScroll) {
                if(handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            applyScroll();
                        }
                    });
                } else {
                    applyScroll();
                }

                pendingScroll = false;
            }
        }
    }

    private void selectFromTop(int itemPosition) {
        hasScrolled = false;
        selectionPending = false;
        // For example, 800 - 300 - 0 - 100 + 0 = 400 puts the anchored item's top 400 px below the
        // list's top.
        selectionTop = itemPosition - bottomInset - topInset - listTop + extraOffset;
        listView.setSelectionFromTop(position, selectionTop);
        // Armed after the call, so the next onScrolled checks where the item actually landed.
        selectionPending = true;
    }

    @TargetApi(11)
    private void applyScroll() {
        // setAnchor clears useSmoothScroll, so on API 11+ the list animates. When the flag is
        // true, or on older APIs, it jumps instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && !useSmoothScroll) {
            listView.smoothScrollToPositionFromTop(position, targetOffset);
        } else {
            listView.setSelectionFromTop(position, targetOffset);
        }
    }

    public void prepareCenter() {
        if(alignMode == 0) {
            // Only top alignment uses this. For example, screen height 1920 and anchor height 400
            // give 560, putting the anchor's bottom at mid-screen.
            targetOffset = ScreenUtil.getScreenHeight() / 2 - anchorHeight;
            pendingScroll = true;
        }
    }

    public int getKey() {
        int key = 0;
        if(positionKeepers != null) {
            // SparseArray compares values by identity. A keeper that is not registered yields key
            // 0.
            int index = positionKeepers.indexOfValue(this);
            if(index >= 0 && index < positionKeepers.size()) {
                key = positionKeepers.keyAt(index);
            }
        }
        return key;
    }

    public static ScrollPositionKeeper getInstance(int key) {
        if(positionKeepers == null) {
            positionKeepers = new SparseArray();
        }

        if(positionKeepers.get(key) == null) {
            ScrollPositionKeeper keeper = null;

            try {
                keeper = create();
            } catch (Exception e) {
                // If creation fails, nothing is stored and the lookup below returns null.
                e.printStackTrace();
            }

            if(keeper != null) {
                positionKeepers.put(key, keeper);
            }
        }

        return (ScrollPositionKeeper)positionKeepers.get(key);
    }

    public static void remove(int key) {
        if(positionKeepers != null) {
            // Any key of 0 or less clears every keeper; positive keys remove just one.
            if(key <= 0) {
                positionKeepers.clear();
            } else {
                positionKeepers.remove(key);
            }
        }
    }
}

/*
 * A friend-feeds pull-to-refresh list that takes its cover top padding from CoverEnv and stores
 * three Tiantai flags that callers set.
 */
package com.syteria.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.syteria.proxy.covercomponent.env.CoverEnv;

public class QZonePullToRefreshListViewForFriendFeeds extends QZonePullToRefreshListView {
    public static final String TAG = "ListViewForFriendFeeds";
    /**
     * Volatile, so a write from one thread is seen by reads on another without locking.
     */
    private volatile boolean showingTiantai;
    private boolean canJumpToTiantaiWebview;
    private boolean tiantaiWebviewJumpFlag;

    public QZonePullToRefreshListViewForFriendFeeds(Context context, AttributeSet attrs){
        super(context,attrs);
        showingTiantai = false;
        canJumpToTiantaiWebview = false;
        tiantaiWebviewJumpFlag = false;
    }

    @Override
    protected int getCoverFriendTopPadding() {
        return CoverEnv.getCoverFriendPaddingTop();
    }


    public boolean isShowingTiantai() {
        return showingTiantai;
    }

    public void setShowingTiantai(boolean showingTiantai) {
        this.showingTiantai = showingTiantai;
    }

    /**
     * Both flags are written in one call, so a caller cannot change one without restating the
     * other.
     */
    public void setCanJempToTiantaiWebview(
            boolean canJumpToTiantaiWebview,
            boolean tiantaiWebviewJumpFlag) {
        this.canJumpToTiantaiWebview = canJumpToTiantaiWebview;
        this.tiantaiWebviewJumpFlag = tiantaiWebviewJumpFlag;
    }
}

/*
 * Shows a status row under a comment list: a progress spinner, a tip text and a divider inside an
 * inflated container that fills this frame. The texts come from a config service with built-in
 * defaults, and the setters can replace them. setState chooses which text and views show for a
 * state code and records that code. A click listener attached to the container receives this view,
 * and the static accessors expose its state and the handler passed in at construction.
 */
package com.syteria.detail.ui.component;

import com.syteria.R;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.qphone.base.util.QLog;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import unnamed.CommentTipsClickListener;

public class FeedDetailCommentTips extends FrameLayout {
    private static final String TAG = "FeedDetailCommentTips";
    public static final int STATE_LOADING = 0;
    public static final int STATE_LOADING_MORE = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_HIDDEN = 3;
    public static final int STATE_NO_MORE = 4;
    public static final int STATE_LOOK_UP = 5;
    public static final int STATE_INVISIBLE = 6;
    public static final int STATE_VISIBLE = 7;
    /**
     * Shares the value 2 with STATE_EMPTY, so both codes select the same case in setState.
     */
    public static final int STATE_ADD_FIRST_COMMENT = 2;

    public static final int VALUE_NONE = -10000;
    public static final int VALUE_UNSET = -10001;

    /**
     * Reads as STATE_LOADING until setState is first called.
     */
    private int state = 0;

    private Context context;

    private String loadingDataText;
    private String loadingMoreDataText;
    private String noDataText;
    private String noMoreDataText;
    private String lookUpText;

    /**
     * Read only by the STATE_NO_MORE case: true keeps the text shown, false hides the whole view,
     * so set it before calling setState.
     */
    private boolean noMoreDataVisible;

    public boolean autoLoadEnabled = false;

    /**
     * Always refers to this view; setState uses it to change the outer visibility.
     */
    private FeedDetailCommentTips self = this;

    private LinearLayout container;

    private ProgressBar loadingProgress;

    private TextView tipsText;

    private View divider;

    /**
     * Supplied by the creator and kept for the click listener, which reads it through
     * getHandlerOf.
     */
    private Handler handler;

    // Static accessors used by the click listener
    public static int getStateOf(FeedDetailCommentTips tips) {
        return tips.state;
    }

    public static Handler getHandlerOf(FeedDetailCommentTips tips) {
        return tips.handler;
    }

    public FeedDetailCommentTips(Context context, Handler handler) {
        super(context);
        // Each text is read from config with a fallback default before any view exists; views are
        // built before listeners because initListeners needs the container.
        this.loadingDataText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewLoadingComment", "正在加载评论...");
        this.loadingMoreDataText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewLoadingMoreComment", "加载更多评论...");
        this.noDataText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewAddFirstComment", "快来添加第一条评论吧!");
        this.noMoreDataText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewShowAll", "已显示全部");
        this.lookUpText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "TextViewLookUp", "查看更多");
        this.context = context;
        this.handler = handler;
        initViews();
        initListeners();
    }

    public void setNoMoreDataVisibility(boolean visibility) {
        this.noMoreDataVisible = visibility;
    }

    private void initViews() {
        // Inflated without a parent and added below, so addView gives it this frame's default
        // layout parameters.
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xs, null);
        try {
            // A failure to set the background is logged and ignored so the row is still built.
            container.setBackgroundResource(R.drawable.skin_nofriendborder_v4);
        } catch (Throwable e) {
            QLog.e(TAG, 2, e, new Object[]{});
        }
        addView(container);
        // These lookups return null if an id is absent; setState returns early when the progress
        // bar or the text is null.
        loadingProgress = (ProgressBar) container.findViewById(R.id.ej1);
        tipsText = (TextView) container.findViewById(R.id.ej2);
        divider = container.findViewById(R.id.ej0);
    }

    public void setLoadingDataText(String text) {
        this.loadingDataText = text;
    }

    public void setLoadingMoreDataText(String text) {
        this.loadingMoreDataText = text;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setNoMoreDataText(String text) {
        this.noMoreDataText = text;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // Returns before any change, so in this case the state code is not recorded either.
        if (tipsText == null || loadingProgress == null)
            return;
        // The view is made visible first; the hidden, no-more and invisible cases then override
        // this.
        setVisibility(VISIBLE);
        self.state = state;
        // Restores a text hidden by an earlier hidden or no-more state; a code with no case still
        // ends up visible, with its old text.
        if (tipsText.getVisibility() == View.GONE) {
            tipsText.setVisibility(View.VISIBLE);
        }
        switch (state) {
            case STATE_LOADING://正在加载评论
            {
                QZLog.d(TAG, 2, "setState state(" + state + ")，" + loadingDataText);
                loadingProgress.setVisibility(VISIBLE);
                tipsText.setText(loadingDataText);
                tipsText.setVisibility(View.VISIBLE);
                break;
            }
            case STATE_LOADING_MORE://加载更多评论
            {
                QZLog.d(TAG, 2, "setState state(" + state + ")，" + loadingMoreDataText);
                loadingProgress.setVisibility(VISIBLE);
                tipsText.setText(loadingMoreDataText);
                tipsText.setVisibility(View.VISIBLE);
                break;
            }
            case STATE_ADD_FIRST_COMMENT://快来添加第一条评论吧!
            {
                QZLog.d(TAG, 2, "setState state(" + state + ")，" + noDataText);
                loadingProgress.setVisibility(GONE);
                tipsText.setText(noDataText);
                tipsText.setVisibility(View.VISIBLE);
                break;
            }
            case STATE_HIDDEN://隐藏当前布局
            {
                QZLog.d(TAG, 2, "setState state(" + state + ")，隐藏");
                // Removes the whole view from the layout along with its children, while the
                // recorded state still becomes STATE_HIDDEN.
                self.setVisibility(GONE);
                tipsText.setVisibility(GONE);
                loadingProgress.setVisibility(GONE);
                break;
            }
            case STATE_NO_MORE://已显示全部
            {
                QZLog.d(TAG, 2, "setState state(" + state + ")，" + noMoreDataText);
                loadingProgress.setVisibility(GONE);
                // The text is set in both branches so it is already correct if the view is shown
                // later.
                tipsText.setText(this.noMoreDataText);
                if (this.noMoreDataVisible) {
                    tipsText.setVisibility(View.VISIBLE);
                } else {
                    tipsText.setVisibility(View.GONE);
                    self.setVisibility(GONE);
                }
                break;
            }
            case STATE_LOOK_UP: {
                QZLog.d(TAG, 2, "setState state(" + state + ")，" + lookUpText);
                loadingProgress.setVisibility(GONE);
                tipsText.setText(lookUpText);
                tipsText.setVisibility(View.VISIBLE);
                break;
            }
            // Keeps the view's space in the layout but shows nothing, unlike STATE_HIDDEN, which
            // removes it.
            case STATE_INVISIBLE: {
                QZLog.d(TAG, 2, "setState state(" + state + ")，" + noMoreDataText);
                loadingProgress.setVisibility(GONE);
                tipsText.setText(noMoreDataText);
                tipsText.setVisibility(View.VISIBLE);
                self.setVisibility(INVISIBLE);
                break;
            }
            // Shows the no-more text with the view visible, whatever noMoreDataVisible holds.
            case STATE_VISIBLE:
                QZLog.d(TAG, 2, "setState state(" + state + ")，" + noMoreDataText);
                loadingProgress.setVisibility(GONE);
                tipsText.setText(noMoreDataText);
                tipsText.setVisibility(View.VISIBLE);
                self.setVisibility(VISIBLE);
        }
    }

    public void setDividerVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden divider takes no space.
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isLoading() {
        // True for both loading codes; every other code, including unknown ones, counts as not
        // loading.
        return state == STATE_LOADING || state == STATE_LOADING_MORE;
    }

    public boolean isLookUp() {
        return state == STATE_LOOK_UP;
    }

    public View getContainer() {
        return container;
    }

    private void initListeners() {
        // The listener receives this view so it can read the state and the handler through the
        // static accessors.
        container.setOnClickListener(new CommentTipsClickListener(this));
    }

    @Override
    public void setBackgroundColor(int colorId) {
        // Colors the container rather than this frame; the null check covers calls made before
        // initViews has built it.
        if (container != null)
            container.setBackgroundColor(colorId);
    }
}

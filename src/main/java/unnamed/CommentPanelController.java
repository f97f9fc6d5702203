package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.Comment;
import com.syteria.util.ViewUtils;
import com.syteria.widget.QZonePullToRefreshListView;

import mqq.app.MobileQQ;

/**
 * The comment panel of a short video: the list of its comments over an input line. The caller
 * attaches getView()/getPanelView() to its layout; show and hide only change the panel's
 * visibility and tell the close callback. The feed's comment count comes with the data bundle
 * ("comment_num").
 */
public class CommentPanelController {

    /**
     * The comment a reply is being written to (null for a comment on the video itself).
     */
    public static Comment currentComment;

    private final Activity activity;
    private final LinearLayout panelView;
    private final QZonePullToRefreshListView listView;
    private final EditText inputView;
    private CloseCallback closeCallback;
    private PanelActionListener panelActionListener;
    private View.OnClickListener clickListener;
    private Bundle data;
    private int commentCount;
    private boolean refreshNeeded;
    private int maxHeight;
    private boolean cancelable = true;
    private boolean showing;
    private boolean transitioning;
    private int animationDuration = 200;

    private CommentPanelController(Activity activity, int mode, boolean withInput) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.activity = activity;
        this.panelView = new LinearLayout(activity);
        this.panelView.setOrientation(LinearLayout.VERTICAL);
        this.panelView.setBackgroundColor(Color.WHITE);
        this.panelView.setVisibility(View.GONE);
        this.panelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                } else if (cancelable) {
                    hide();
                }
            }
        });
        this.listView = new QZonePullToRefreshListView(activity);
        this.panelView.addView(this.listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));
        this.inputView = new EditText(activity);
        this.inputView.setVisibility(withInput ? View.VISIBLE : View.GONE);
        this.inputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (panelActionListener == null) {
                    return;
                }
                if (hasFocus) {
                    panelActionListener.onInputStart();
                } else {
                    panelActionListener.onInputEnd();
                }
            }
        });
        this.panelView.addView(this.inputView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static CommentPanelController create(Activity activity, int mode) {
        return new CommentPanelController(activity, mode, false);
    }

    public static CommentPanelController create(Activity activity, int mode, boolean withInput) {
        return new CommentPanelController(activity, mode, withInput);
    }

    public View getView() {
        return this.panelView;
    }

    public View getPanelView() {
        return this.panelView;
    }

    public QZonePullToRefreshListView getListView() {
        return this.listView;
    }

    public void setCloseCallback(CloseCallback callback) {
        this.closeCallback = callback;
    }

    public void setPanelActionListener(PanelActionListener listener) {
        this.panelActionListener = listener;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * The panel's own handling of a click on it, as without a listener: a cancelable panel hides.
     */
    public void handleClick() {
        if (this.cancelable) {
            hide();
        }
    }

    /**
     * The video the panel shows comments of. A different comment count from the last bundle's
     * means the list needs a refresh.
     */
    public void setCommentData(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int count = bundle.getInt("comment_num");
        this.refreshNeeded = (this.data != null) && (count != this.commentCount);
        this.data = bundle;
        this.commentCount = count;
    }

    public void setData(Bundle bundle) {
        setCommentData(bundle);
    }

    public void setComment(Comment comment) {
        currentComment = comment;
    }

    public void setReplyHint(String hint) {
        this.inputView.setHint(hint);
    }

    public void setReplyIconHint(String hint) {
        this.inputView.setHint(hint);
    }

    public int getCommentCount() {
        return this.commentCount;
    }

    public boolean needsRefresh() {
        return this.refreshNeeded;
    }

    /**
     * Caps the panel height, in dp.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setPanelHeight(int height) {
        int cap = ViewUtils.dpToPx(this.maxHeight);
        if ((this.maxHeight > 0) && (height > cap)) {
            height = cap;
        }
        ViewGroup.LayoutParams params = this.panelView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        this.panelView.setLayoutParams(params);
    }

    /**
     * How long hideWithAnimation slides, in milliseconds.
     */
    public void setAnimationDuration(int duration) {
        this.animationDuration = duration;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setTransparentMode(boolean transparent) {
        this.panelView.setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE);
    }

    public void setVisible(boolean visible) {
        this.showing = visible;
        this.panelView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void show() {
        setVisible(true);
    }

    public void show(String hint) {
        setReplyHint(hint);
        show();
    }

    public void showWithKeyboard(String hint) {
        show(hint);
        this.inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this.inputView, 0);
        }
    }

    public boolean isShowing() {
        return this.showing;
    }

    public boolean getShowState() {
        return this.showing;
    }

    public boolean isExpanded() {
        return this.showing && this.inputView.hasFocus();
    }

    public boolean isTransitioning() {
        return this.transitioning;
    }

    public void hide() {
        if (!this.showing) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.inputView.getWindowToken(), 0);
        }
        this.inputView.clearFocus();
        setVisible(false);
        if (this.closeCallback != null) {
            this.closeCallback.onClose();
        }
    }

    public void dismiss() {
        hide();
    }

    public boolean dismissIfShowing() {
        if (!this.showing) {
            return false;
        }
        hide();
        return true;
    }

    /**
     * Slides the panel down and hides it; false when it was not showing.
     */
    public boolean hideWithAnimation() {
        if (!this.showing || this.transitioning) {
            return this.showing;
        }
        this.transitioning = true;
        this.panelView.animate().translationY(this.panelView.getHeight()).setDuration(this.animationDuration).withEndAction(new Runnable() {
            @Override
            public void run() {
                transitioning = false;
                panelView.setTranslationY(0.0F);
                hide();
            }
        });
        return true;
    }

    /**
     * The panel starts no activity of its own, so no result is its.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        hide();
        this.closeCallback = null;
        this.panelActionListener = null;
        this.clickListener = null;
        currentComment = null;
        if (this.panelView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.panelView.getParent()).removeView(this.panelView);
        }
    }

    public void destroy() {
        release();
    }
}

package unnamed;

import NS_MOBILE_FEEDS.s_droplist_option;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.common.account.LoginData;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.util.FeedDataCalculateHelper;
import com.syteria.util.ViewUtils;

/**
 * The menu a feed's "more" button opens next to it: favorite, share, inform, hide, hide all of its
 * author and follow or delete and edit, save video, then the options the feed itself carries (its
 * drop list). A tap closes the menu and tells the listener set for that row, with the feed's
 * position and data.
 * PopupPositioner places it: locate() then showBelow() or showAbove().
 */
public class FeedItemView extends PopupWindow implements View.OnClickListener {
    public FeedItemActionListener clickReportListener;
    public FeedItemActionListener shareQQListener;
    public FeedItemActionListener shareWeixinListener;
    public FeedItemActionListener shareWxMomentsListener;
    public FeedItemActionListener informListener;
    public FeedItemActionListener hideListener;
    public FeedItemActionListener deleteListener;
    public FeedItemActionListener editListener;
    public FeedItemActionListener hideAllListener;
    public FeedItemActionListener followListener;
    public FeedItemActionListener unfollowListener;
    public FeedItemActionListener saveVideoListener;
    public DropListOptionListener droplistListener;
    private final Activity activity;
    private final LinearLayout menuLayout;
    private int position;
    private BusinessFeedData feedData;
    private int anchorWidth;
    private int anchorHeight;
    private int locateX;
    private int locateY;

    public FeedItemView(Activity activity) {
        super(activity);
        this.activity = activity;
        menuLayout = new LinearLayout(activity);
        menuLayout.setOrientation(LinearLayout.VERTICAL);
        menuLayout.setBackgroundColor(0xF0303030);
        setContentView(menuLayout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * The feed the menu is for, at position in its list; the rows follow what the feed allows.
     */
    public void setData(int position, BusinessFeedData feedData) {
        this.position = position;
        this.feedData = feedData;
        menuLayout.removeAllViews();
        if (feedData == null) {
            return;
        }
        boolean favorited = QzoneFavoriteService.getInstance().isFavorited(feedData.getFeedCommInfo().ugckey);
        addRow(favorited ? R.string.videopage_menu_unfavor : R.string.videopage_menu_favor, clickReportListener);
        addRow(R.string.videopage_menu_share_qq, shareQQListener);
        addRow(R.string.share_menu_weixin, shareWeixinListener);
        addRow(R.string.share_menu_circle, shareWxMomentsListener);
        boolean own = feedData.getUser() != null && feedData.getUser().uin == LoginData.getInstance().getUin();
        if (own) {
            addRow(R.string.share_menu_delete, deleteListener);
            // as the server allows it (bit 9 of the feed's operate mask)
            if (FeedDataCalculateHelper.isBitSet(feedData.getFeedCommInfo().operatemask, 9)) {
                addRow(R.string.feed_menu_edit, editListener);
            }
        } else {
            addRow(R.string.videopage_menu_inform, informListener);
            addRow(R.string.videopage_menu_hide, hideListener);
            addRow(R.string.feed_menu_hide_all, hideAllListener);
            boolean followed = feedData.getFeedCommInfo().isFollowed;
            addRow(followed ? R.string.videopage_menu_unfollow : R.string.videopage_menu_follow, followed ? unfollowListener : followListener);
        }
        if (feedData.getVideoInfo() != null) {
            addRow(R.string.videopage_menu_save_video, saveVideoListener);
        }
        if (feedData.getFeedCommInfo().customDroplist != null) {
            for (s_droplist_option option : feedData.getFeedCommInfo().customDroplist) {
                if (option != null) {
                    addRow(option.optext, option);
                }
            }
        }
    }

    private void addRow(int textId, FeedItemActionListener listener) {
        if (listener != null) {
            addRow(activity.getString(textId), listener);
        }
    }

    private void addRow(String text, Object tag) {
        TextView row = new TextView(activity);
        int padding = ViewUtils.dpToPx(12.0F);
        row.setPadding(padding * 2, padding, padding * 2, padding);
        row.setTextColor(0xFFFFFFFF);
        row.setText(text);
        row.setTag(tag);
        row.setOnClickListener(this);
        menuLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View view) {
        dismiss();
        Object tag = view.getTag();
        if (tag instanceof FeedItemActionListener) {
            ((FeedItemActionListener) tag).onItemAction(position, feedData);
        } else if (tag instanceof s_droplist_option && droplistListener != null) {
            boolean liked = feedData.getLikeInfo() != null && feedData.getLikeInfo().isLiked;
            droplistListener.onDropListOptionSelected(position, feedData, (s_droplist_option) tag, -1, liked);
        }
    }

    public int getPosition() {
        return position;
    }

    public void setAnchorWidth(int anchorWidth) {
        this.anchorWidth = anchorWidth;
    }

    public void setAnchorHeight(int anchorHeight) {
        this.anchorHeight = anchorHeight;
    }

    public int getPopupHeight() {
        menuLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return menuLayout.getMeasuredHeight();
    }

    /**
     * What the screen's top hides of the window (the status bar): no room above it.
     */
    public int getTopOffset() {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    /**
     * Puts the menu's top at y, centred on x but kept on the screen; false when the page is
     * closing and nothing may show.
     */
    public boolean locate(int x, int y) {
        if (activity.isFinishing()) {
            return false;
        }
        menuLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = menuLayout.getMeasuredWidth();
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        locateX = Math.max(0, Math.min(x - width / 2, screenWidth - width));
        locateY = y;
        return true;
    }

    public void showBelow() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, locateX, locateY);
    }

    /**
     * locate() already placed the menu above the anchor, so this shows it as showBelow does.
     */
    public void showAbove() {
        showBelow();
    }
}

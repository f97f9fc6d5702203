/*
 * Shows a profile card for the user in the feed's original info: avatar, nickname, optional
 * description, visitor and fan counts, a vip badge and a follow button, all over a background
 * image loaded by uin. bindViews looks up the child views and makes this their click listener.
 * setFeedData supplies the data, and refreshContent then fills the views. refreshContent reads
 * both the bound views and feedData, so both must be set before it runs. The alpha from setAlpha
 * is also applied to a background that arrives later, and clicks are passed to the registered
 * listener until reset clears it.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.view.AvatarImageView;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.util.FeedDataCalculateHelper;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

import unnamed.QzoneCardViewImageListener;

public class QzoneCardView extends FeedViewSection implements View.OnClickListener {
    private View rootView;
    private AvatarImageView avatarView;
    private TextView nickNameView;
    private TextView descView;
    private TextView visitorCountView;
    private TextView fansCountView;
    private ImageView vipBadge;
    private TextView followView;
    private BusinessFeedData feedData;
    private OnFeedElementClickListener clickListener;
    private int position;
    private int alpha;
    private User user;

    // Accessors used by the image listener, which lives in another package
    public static int alphaOf(QzoneCardView view) {
        return view.alpha;
    }

    public static View rootViewOf(QzoneCardView view) {
        return view.rootView;
    }

    public QzoneCardView(Context context, FeedView parentView) {
        super(context, parentView);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        init();
    }

    /**
     * 设置背景使用
     */
    public void setAlpha(int alpha) {
        // The value is stored even when rootView or its background is missing, so refreshContent
        // can apply it to a background loaded afterwards.
        this.alpha = alpha;
        if (rootView != null) {
            Drawable rootViewDrawable = rootView.getBackground();
            if (rootViewDrawable != null) {
                rootViewDrawable.setAlpha(alpha);
            }
        }
    }

    void init() {
    }

    @Override
    public void setFeedPosition(int position) {
        this.position = position;
    }

    @Override
    public void setOnFeedElementClickListener(OnFeedElementClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void bindViews(FeedView parentView) {
        this.rootView = parentView.findViewById(FeedResources.getViewId(2655));
        avatarView = (AvatarImageView) parentView.findViewById(FeedResources.getViewId(2656));
        nickNameView = (TextView) parentView.findViewById(FeedResources.getViewId(2657));
        descView = (TextView) parentView.findViewById(FeedResources.getViewId(2658));
        visitorCountView = (TextView) parentView.findViewById(FeedResources.getViewId(2659));
        fansCountView = (TextView) parentView.findViewById(FeedResources.getViewId(2660));
        vipBadge = (ImageView) parentView.findViewById(FeedResources.getViewId(2661));
        followView = (TextView) parentView.findViewById(FeedResources.getViewId(2662));

        // Only these five views report clicks here; the count views and vipBadge are not
        // registered.
        avatarView.setOnClickListener(this);
        nickNameView.setOnClickListener(this);
        descView.setOnClickListener(this);
        rootView.setOnClickListener(this);
        followView.setOnClickListener(this);

    }

    public void setFeedData(BusinessFeedData data) {
        this.feedData = data;
    }

    @Override
    protected void refreshContent() {
        // If the original info or its user is missing, or the uin is zero or less, every view is
        // left as it was, including rootView's visibility. A card hidden by reset therefore stays
        // hidden.
        if (feedData.getOriginalInfo() == null || feedData.getOriginalInfo().getUser() == null || feedData.getOriginalInfo().getUser().uin <= 0) {
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        // The user is kept so onClick can pass it with card clicks.
        user = feedData.getOriginalInfo().getUser();
        avatarView.loadAvatarByUin(user.uin);
        nickNameView.setText(user.nickName);
        if (!TextUtils.isEmpty(user.qzoneDesc)) {
            descView.setVisibility(View.VISIBLE);
            descView.setText(user.qzoneDesc);
        } else {
            descView.setVisibility(View.GONE);
        }

        // Counts of zero or less hide the view, but its text is still set.
        visitorCountView.setVisibility(user.visitorCount > 0 ? View.VISIBLE : View.GONE);
        visitorCountView.setText(formatCount(user.visitorCount));

        fansCountView.setVisibility(user.fansCount > 0 ? View.VISIBLE : View.GONE);
        fansCountView.setText(formatCount(user.fansCount));

        //vip类型
        if (user.vipShowType == 4)
        {
            vipBadge.setVisibility(View.VISIBLE);
            vipBadge.setImageResource(FeedResources.getDrawableId(711));
        } else if (user.vipShowType == 8)
        {
            vipBadge.setVisibility(View.VISIBLE);
            vipBadge.setImageResource(FeedResources.getDrawableId(712));
        } else {
            vipBadge.setVisibility(View.GONE);
        }

        // The follow button shows when either bit 27 or bit 20 of operatemask is set, and its
        // label follows isFollowed.
        int operationmask = feedData.getOriginalInfo().getFeedCommInfo().operatemask;
        if (FeedDataCalculateHelper.isBitSet(operationmask, 27)
                || FeedDataCalculateHelper.isBitSet(operationmask, 20)
                ) {
            followView.setVisibility(View.VISIBLE);
            boolean isFollow = feedData.getOriginalInfo().getFeedCommInfo().isFollowed;
            followView.setText(isFollow ? "已关注" : "关注");
        } else {
            followView.setVisibility(View.GONE);
        }
        ImageLoader.Options options = ImageLoader.Options.obtain();
        // The processor and the clip use the same target size: the screen width minus
        // AreaManager.dp20, and 120dp tall.
        options.processor = new QzoneCardView$RoundBlurEffectImageProcessor(this, (AreaManager.screenWidth - AreaManager.dp20), FeedUIHelper.dpToPx(120f), 0.5f, 0.5f);
        options.clipWidth = (AreaManager.screenWidth - AreaManager.dp20);
        options.clipHeight = FeedUIHelper.dpToPx(120f);
        // The image key is the uin turned into a string by FeedEnv. When loadImage returns a
        // drawable at once, it becomes the background at the current alpha; on null, nothing is
        // changed here.
        Drawable rootViewDrawable = ImageLoader.getInstance().loadImage(FeedEnv.getInstance().getStringForLong(Long.valueOf(user.uin)),
                new QzoneCardViewImageListener(this), options);
        if (rootViewDrawable != null) {
            rootView.setBackgroundDrawable(rootViewDrawable);
            rootViewDrawable.setAlpha(alpha);
        }

    }

    private String formatCount(long count) {
        // Counts below 10000 print as they are, for example 9999 gives "9999".
        if (count < 10000) {
            return "" + count;
        }

        // (long) 10e6 is 10,000,000, so with integer division 12345 gives "1万" and 9,999,999 gives
        // "999万".
        if (count < (long) 10e6) {
            return count / 10000 + "万";
        } else if (count < (long) 1e8) {
            // For example 25,000,000 falls here and gives 25,000,000 / 10,000,000 = "2千万".
            return count / ((long) 1e7) + "千万";
        } else {
            // For example 300,000,000 gives "3亿".
            return count / ((long) 1e8) + "亿";
        }
    }

    /**
     * Hides the card and drops the listener, so clicks are ignored until a new listener is set.
     */
    public void reset() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
        clickListener = null;
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            // A follow click reports FORWARD_FOLLOW with no payload. Any other registered view
            // reports QZONE_CARD with the bound user, which is null before the first successful
            // refresh. Both report rootView as the source.
            if (followView == view) {
                clickListener.onElementClick(rootView, FeedElement.FORWARD_FOLLOW, position, null);
            } else {
                clickListener.onElementClick(rootView, FeedElement.QZONE_CARD, position, user);
            }
        }
    }


}

/*
 * Shows one horizontal card in a feed that recommends a user, with an avatar, a nickname, a reason
 * text, an add-friend or follow button and a close button. The constructor inflates the layout and
 * wires the listeners at once. setCellRecommItemData stores the feed and its recommendation item,
 * and loadContent later binds that item to the views. The item must be stored before loadContent
 * runs, or the card hides itself. The listener classes get this view and read its private state
 * through the static accessors.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.view.AvatarImageView;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellRecommItem;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

import unnamed.FeedRecommFriendsAddClickListener;
import unnamed.FeedRecommFriendsAvatarClickListener;
import unnamed.FeedRecommFriendsAvatarDirectClickListener;
import unnamed.FeedRecommFriendsCardLayoutRunnable;
import unnamed.FeedRecommFriendsCloseClickListener;
import unnamed.FeedRecommFriendsFollowClickListener;
import unnamed.FeedRecommFriendsIntimacyClickListener;

public class FeedRecommendFriendsHorizontalCardView extends BaseFeedView
{

    private TextView nickNameView;
    private AvatarImageView avatarView;
    private TextView contentView;
    private LinearLayout addButton;
    private ImageView addButtonIcon;
    private TextView addButtonText;

    private ImageView closeButton;

    private CellRecommItem cellRecommItem;
    private FeedAdvContainer feedAdvContainer;
    private BusinessFeedData feedData;

    private View.OnClickListener avatarClickListener;
    private View.OnClickListener nicknameClickListener;
    private View.OnClickListener closeClickListener;
    private View.OnClickListener addClickListener;
    private View.OnClickListener followClickListener;

    private RelativeLayout badgeLayout;
    private final String className = FeedRecommendFriendsHorizontalCardView.class.getSimpleName();
    private View rootView = null;
    private View backgroundView;

    private boolean needFillBlackArea = false;
    private int trans = 255;

    /**
     * Stays -1 until setParentFeedDataPos is called; the listeners read it through
     * getParentFeedDataPos.
     */
    private int parentFeedDataPos = -1;

    // Accessors used by the card's listener classes
    public static int getParentFeedDataPos(FeedRecommendFriendsHorizontalCardView view) {
        return view.parentFeedDataPos;
    }

    public static View getBackgroundView(FeedRecommendFriendsHorizontalCardView view) {
        return view.backgroundView;
    }

    public static FeedAdvContainer getFeedAdvContainer(FeedRecommendFriendsHorizontalCardView view) {
        return view.feedAdvContainer;
    }

    public static BusinessFeedData getFeedData(FeedRecommendFriendsHorizontalCardView view) {
        return view.feedData;
    }

    public static CellRecommItem getCellRecommItem(FeedRecommendFriendsHorizontalCardView view) {
        return view.cellRecommItem;
    }

    /**
     * All child view fields are assigned here through initViews, so every other method may assume
     * they exist.
     */
    public FeedRecommendFriendsHorizontalCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NotDoVerifyClasses.ENABLED) {
            MobileQQ.class.getName();
        }
        this.context = context;
        initViews(this.context);
    }

    /**
     * The value is always stored, but it reaches the background only if needFillBlackArea was
     * already true, so calling setNeedFillBlackArea afterwards does not apply an earlier value.
     * Drawable alpha runs from 0 to 255, and the default of 255 is opaque.
     */
    public void setTrans(int trans) {
        this.trans = trans;
        if (needFillBlackArea) {
            if (backgroundView != null && backgroundView.getBackground() != null) {
                backgroundView.getBackground().setAlpha(trans);
            }
        }
        FLog.info(className, "settrans FeedSpecialCare need = " + needFillBlackArea + " background = " + backgroundView);
    }

    public void setNeedFillBlackArea(boolean needFillBlackArea) {
        this.needFillBlackArea = needFillBlackArea;
    }

    @Override
    protected boolean isLoaded()
    {
        return cellRecommItem == null;
    }

    @Override
    protected void loadContent()
    {

        // If the item, its user or either icon URL is null, the card is hidden and none of the
        // views below are rebound.
        if (cellRecommItem == null || cellRecommItem.userInfo == null || cellRecommItem.iconUrlBeforeClick == null
                || cellRecommItem.iconUrlAfterClick == null)
        {
            setVisibility(View.GONE);
            return;
        }

        // The avatar size comes from a dimension resource and is narrowed to short for
        // loadAvatarWithUin.
        avatarView.loadAvatarWithUin(cellRecommItem.userInfo.uin, (short) FeedResources.getDimensionPixelSize(284));

        nickNameView.setText(cellRecommItem.userInfo.nickName);

        contentView.setText(cellRecommItem.content);
        // Posting to contentView runs the runnable on the UI thread after the new text is in
        // place.
        contentView.post(new FeedRecommFriendsCardLayoutRunnable(this));

        // The button, its icon and its text all get the same listener, so a tap on any of them
        // acts the same. If the item is in neither mode, the listeners set earlier stay in place.
        if (cellRecommItem.isAddFriendButton())
        {
            addButton.setOnClickListener(addClickListener);
            addButtonIcon.setOnClickListener(addClickListener);
            addButtonText.setOnClickListener(addClickListener);
            setFriendState(cellRecommItem.isFriend);
        }
        else if (cellRecommItem.isAddFollowButton())
        {
            addButton.setOnClickListener(followClickListener);
            addButtonIcon.setOnClickListener(followClickListener);
            addButtonText.setOnClickListener(followClickListener);
            setFollowState(cellRecommItem.isFollowed);
        }

        // Only these two user types get the badge: a white (-1 is 0xFFFFFFFF) oval of 20dp by 20dp
        // behind the badge layout.
        if (cellRecommItem.userInfo.curUserType == 47 || cellRecommItem.userInfo.curUserType == 57) {
            GradientDrawable cricleShape = new GradientDrawable();
            cricleShape.setShape(GradientDrawable.OVAL);
            cricleShape.setColor(-1);
            cricleShape.setSize(ViewUtils.dpToPx(20.0F), ViewUtils.dpToPx(20.0F));
            // setBackground exists only from API 16; older devices use setBackgroundDrawable,
            // which does the same.
            if (Build.VERSION.SDK_INT >= 16) {
                badgeLayout.setBackground(cricleShape);
            } else {
                badgeLayout.setBackgroundDrawable(cricleShape);
            }
            badgeLayout.setVisibility(View.VISIBLE);
        } else {
            badgeLayout.setVisibility(View.GONE);
        }

        // mutate() gives this view its own drawable state, so recoloring does not change other
        // views that share the same inflated drawable.
        if (rootView != null) {
            Drawable backgroundDrawable = rootView.getBackground();
            if (backgroundDrawable instanceof GradientDrawable) {
                ((GradientDrawable) backgroundDrawable.mutate()).setColor(FeedResources.getColor(20));
            }
        }
        // Redraws the button border as a 1px stroke in the themed color.
        if (addButton != null) {
            Drawable backgroundDrawable = addButton.getBackground();
            if (backgroundDrawable instanceof GradientDrawable) {
                ((GradientDrawable) backgroundDrawable.mutate()).setStroke(1, FeedResources.getColor(8));
            }
        }
    }

    public void setFeedAdvContainer(FeedAdvContainer feedAdvContainer)
    {
        this.feedAdvContainer = feedAdvContainer;
    }

    /**
     * Reads descriptionBeforeClick from cellRecommItem, so it must only run while an item is set,
     * as it does from loadContent.
     */
    private void setFriendState(boolean isFriend)
    {
        if (isFriend)
        {
            addButtonIcon.setImageResource(FeedResources.getDrawableId(671));
            addButtonText.setText("\u5df2\u53d1\u9001");
        }
        else
        {
            addButtonIcon.setImageResource(FeedResources.getDrawableId(672));
            addButtonText.setText(cellRecommItem.descriptionBeforeClick);
        }
    }

    /**
     * Does nothing unless an item is set and it is in follow mode, so it is safe to call after any
     * follow toggle.
     */
    public void refreshFollowState()
    {
        if (cellRecommItem == null || !cellRecommItem.isAddFollowButton())
            return;
        setFollowState(cellRecommItem.isFollowed);
    }

    /**
     * setBackgroundResource can replace the view's padding with the new drawable's own padding.
     * The four values are read first and set again at the end so the button keeps its size.
     */
    private void setFollowState(boolean followed)
    {
        if (addButton != null)
        {
            int paddingLeft = addButton.getPaddingLeft();
            int paddingTop = addButton.getPaddingTop();
            int paddingRight = addButton.getPaddingRight();
            int paddingBottom = addButton.getPaddingBottom();
            if (followed)
            {
                addButton.setBackgroundResource(FeedResources.getDrawableId(707));
                addButtonIcon.setImageResource(FeedResources.getDrawableId(671));
                addButtonText.setText(cellRecommItem.descriptionAfterClick);
                addButtonText.setTextColor(FeedResources.getColor(9));
            }
            else
            {
                addButton.setBackgroundResource(FeedResources.getDrawableId(725));
                addButtonIcon.setImageResource(FeedResources.getDrawableId(672));
                addButtonText.setText(cellRecommItem.descriptionBeforeClick);
                addButtonText.setTextColor(FeedResources.getColor(25));
            }
            addButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * After this, loadContent hides the card and getUin returns -1 until new data is set.
     */
    public void clearData()
    {
        feedData = null;
        cellRecommItem = null;
    }

    public long getUin()
    {
        // Returns -1 when the item or its user is missing; otherwise it returns the user's uin.
        return cellRecommItem == null ? -1 : (cellRecommItem.userInfo == null ? -1 : cellRecommItem.userInfo.uin);
    }

    @Override
    public void recycle()
    {
        super.recycle();
        // Clears the avatar's pending image after the base recycle.
        if (avatarView != null)
            avatarView.setAsyncImage(null);
    }

    /**
     * feedData must not be null. Its item may be null, in which case loadContent hides the card.
     */
    public void setCellRecommItemData(BusinessFeedData feedData)
    {
        this.cellRecommItem = feedData.cellRecommItem;
        this.feedData = feedData;
    }

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private void initViews(Context context)
    {
        // 初始化视图
        removeAllViews();

        // The layout is inflated straight into this view. rootView is the first child, and the
        // removeAllViews above keeps a second init from stacking another copy.
        LayoutInflater.from(context).inflate(FeedResources.getLayoutId(1661), this);
        rootView = getChildAt(0);
        backgroundView = findViewById(FeedResources.getViewId(2325));
        // 关闭按钮
        closeButton = (ImageView)findViewById(FeedResources.getViewId(2514));

        // 头像
        avatarView = (AvatarImageView) findViewById(FeedResources.getViewId(2314));
        // 昵称
        nickNameView = (TextView) findViewById(FeedResources.getViewId(2315));

        // 圆形头像
        avatarView.setOval();
        // Sets the avatar mask to 0.
        avatarView.setAvatarMask(0);
        badgeLayout = (RelativeLayout)findViewById(FeedResources.getViewId(2330));
        avatarClickListener = new FeedRecommFriendsAvatarClickListener(this);
        nicknameClickListener = new FeedRecommFriendsAvatarDirectClickListener(this);
        avatarView.setOnClickListener(avatarClickListener);
        nickNameView.setOnClickListener(nicknameClickListener);
        // 初始化其他监听器
        closeButton.setOnClickListener(new FeedRecommFriendsCloseClickListener(this));
        closeClickListener = new FeedRecommFriendsIntimacyClickListener(this);
        // 推荐信息
        contentView = (TextView) findViewById(FeedResources.getViewId(2316));
        // 添加好友按钮
        addButton = (LinearLayout) findViewById(FeedResources.getViewId(2327));
        addButtonIcon = (ImageView) findViewById(FeedResources.getViewId(2317));
        addButtonText = (TextView) findViewById(FeedResources.getViewId(2318));
        addClickListener = new FeedRecommFriendsAddClickListener(this);
        followClickListener = new FeedRecommFriendsFollowClickListener(this);
        // Add-friend is the default action. loadContent switches all three views to the follow
        // listener when the item is in follow mode.
        addButton.setOnClickListener(addClickListener);
        addButtonIcon.setOnClickListener(addClickListener);
        addButtonText.setOnClickListener(addClickListener);
    }

    /**
     * This value is only stored here; the listener classes read it through getParentFeedDataPos.
     */
    public void setParentFeedDataPos(int parentFeedDataPos) {
        this.parentFeedDataPos = parentFeedDataPos;
    }

}

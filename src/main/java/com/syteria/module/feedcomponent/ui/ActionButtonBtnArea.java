/*
 * Models a feed button with two states, unfollowed and followed, on top of TextButtonArea.
 * createFollowButton loads two drawables and builds the button. The constructor keeps the left
 * icon and one padding for the unfollowed state, and the right icon and another padding for the
 * followed state. setFollowed then swaps the text, icon, styleId, minimum width and padding
 * together and calls refresh. The other setters only store the feed, recommendation, operation and
 * subtitle values.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.CellRecommAction;

import mqq.app.MobileQQ;

/**
 * 按钮有两种状态，一个是关注，一个是已关注
 */
public class ActionButtonBtnArea extends TextButtonArea {

    BusinessFeedData feedData;
    CellRecommAction recommAction;
    CellOperationInfo operationInfo;
    String subText;
    protected Drawable checkedIcon;
    protected Drawable normalIcon;
    int normalColor;
    int checkedColor;
    int normalPadding;
    int checkedPadding;
    public int styleId;

    /**
     * Only leftIcon and iconLeftRightPadding reach the superclass; rightIcon and LeftRightPadding
     * are kept in fields and applied later by setFollowed(true). Both minimum widths start at
     * AreaManager.dp60, so switching state does not change the width as constructed.
     */
    public ActionButtonBtnArea(int id, float textSize, int minWidth, int minHeight, Drawable leftIcon, Drawable rightIcon, String text, String diseledText, int iconLeftRightPadding, int LeftRightPadding) {
        super(id, textSize, minWidth, minHeight, leftIcon, (Drawable) null, (Drawable) null, text, diseledText, iconLeftRightPadding, iconLeftRightPadding);
        if (NotDoVerifyClasses.a) {
            MobileQQ.class.getName();
        }
        normalColor = AreaManager.dp60;
        checkedColor = AreaManager.dp60;
        checkedIcon = rightIcon;
        normalIcon = leftIcon;
        normalPadding = iconLeftRightPadding;
        checkedPadding = LeftRightPadding;
        setDisabled(false);
    }

    public static ActionButtonBtnArea createFollowButton() {
        FeedGlobalEnv.getInstance();
        Drawable rightIcon = FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getSomeValue(707));
        Drawable leftIcon = FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getSomeValue(725));
        // Builds the button with id 63, text size 14 and a minimum size of dp60 by dp28, passing
        // the unfollowed and followed labels as its two texts.
        ActionButtonBtnArea area = new ActionButtonBtnArea(
                63, 14.0F, AreaManager.dp60, AreaManager.dp28, leftIcon, rightIcon, "关注", "已关注",
                FeedResources.getSafeInt(25), FeedResources.getSafeInt(9)
        );
        return area;
    }

    /**
     * @brief 设置所在的feedData
     */
    public void setFeedData(BusinessFeedData feedData) {
        this.feedData = feedData;
    }

    public void setRecommAction(CellRecommAction recommAction) {
        this.recommAction = recommAction;
    }

    public void setOperationInfo(CellOperationInfo operationInfo) {
        this.operationInfo = operationInfo;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    /**
     * Each branch sets every state value, so a reused button keeps nothing from its previous
     * state; styleId is 44 when followed and 33 otherwise. refresh is called once, after all
     * fields have changed.
     */
    public void setFollowed(boolean followed) {
        if (followed) {
            this.setText("已关注");
            setIcon(this.checkedIcon);
            styleId = 44;
            setMinWidth(checkedColor);
            setPadding(checkedPadding);
        } else {
            this.setText("关注");
            styleId = 33;
            setIcon(normalIcon);
            setMinWidth(normalColor);
            setPadding(normalPadding);
        }
        refresh();

    }
}

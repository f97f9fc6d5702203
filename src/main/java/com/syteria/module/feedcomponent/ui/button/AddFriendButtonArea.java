/*
 * A text button with two states, normal and sent. createDefault loads both icons and both
 * background colors from FeedResources and builds the button in its normal state. updateState
 * switches the text, icon, text color and background together, then calls refresh once so a single
 * redraw shows all four changes.
 */
package com.syteria.module.feedcomponent.ui.button;

import android.graphics.drawable.Drawable;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AreaManager;
import com.syteria.module.feedcomponent.ui.TextButtonArea;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class AddFriendButtonArea extends TextButtonArea {

    int normalColor = AreaManager.dp60;
    int sentColor = AreaManager.dp60;
    int normalBackground;
    int sentBackground;

    protected Drawable normalIcon;
    protected Drawable sentIcon;

    BusinessFeedData feedData;

    public static AddFriendButtonArea createDefault() {
        Drawable sentIcon = FeedGlobalEnv.getInstance().getContext().getResources().getDrawable(FeedResources.getDrawableId(707));
        Drawable normalIcon = FeedGlobalEnv.getInstance().getContext().getResources().getDrawable(FeedResources.getDrawableId(706));
        return new AddFriendButtonArea(67, 14.0F, AreaManager.dp60, AreaManager.dp28, normalIcon, sentIcon, "加好友", "已发送",
                FeedResources.getColor(21), FeedResources.getColor(9));
    }

    public AddFriendButtonArea(int actionData, float fontSize, int width, int height, Drawable normalIcon, Drawable sentIcon, String normalText,
                               String sentText, int _normalBackground, int _sentBackground) {
        // The superclass gets only the normal icon and normal background; the sent values are kept
        // in fields for updateState.
        super(actionData, fontSize, width, height, normalIcon, null, null, normalText, sentText, _normalBackground, _normalBackground);
        if (NotDoVerifyClasses.preventVerify) {
            MobileQQ.class.getName();
        }
        this.sentIcon = sentIcon;
        this.normalIcon = normalIcon;
        this.normalBackground = _normalBackground;
        this.sentBackground = _sentBackground;
        // The button starts unselected.
        setSelected(false);
    }

    /**
     * Only stored here; nothing in this class reads it.
     */
    public void setFeedData(BusinessFeedData feedData) {
        this.feedData = feedData;
    }

    /**
     * true shows the sent text, icon and background, and false brings back the normal ones.
     */
    public void updateState(boolean isSent) {
        if (isSent) {
            setText("已发送");
            setIcon(sentIcon);
            setTextColor(sentColor);
            setBackgroundColor(sentBackground);
        } else {
            setText("加好友");
            setIcon(normalIcon);
            setTextColor(normalColor);
            setBackgroundColor(normalBackground);
        }
        refresh();
    }
}

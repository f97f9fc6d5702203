package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class CellFollowGuide implements SmartParcelable {
    @NeedParcel
    public ArrayList<User> followed_list;
    @NeedParcel
    public long count;
    @NeedParcel
    public String title;
    @NeedParcel
    public String summary;
    @NeedParcel
    public String icon_url;
    @NeedParcel
    public int action_type;
    @NeedParcel
    public String action_url;
    @NeedParcel
    public int feed_type;
    @NeedParcel
    public String button_text;
    @NeedParcel
    public String attach_info;
    @NeedParcel
    public String displaySummary;
    @NeedParcel
    public String displayBarSummary;
    @NeedParcel
    public int displaySummaryEllipsizeStart;
    @NeedParcel
    public int displaySummaryEllipsizeEnd;
    @NeedParcel
    public ArrayList<BusinessFeedData> unreadFollowFeeds;

    // The follow guide's state as the card last showed it: 2 once the guided users are followed.
    public int status;

    public CellFollowGuide() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ArrayList<BusinessFeedData> getUnreadFollowFeeds() {
        return this.unreadFollowFeeds;
    }
}

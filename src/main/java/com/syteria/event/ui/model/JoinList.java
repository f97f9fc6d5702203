/*
 * Converts an s_join_list from the feed protocol into a parcelable JoinList. It copies the counts,
 * description, action URL and action type, and turns each user through
 * FeedDataConvertHelper.convertUser. The constructor starts desc and actionUrl as empty strings.
 * create then overwrites them with whatever the source holds.
 */
package com.syteria.event.ui.model;

import NS_MOBILE_FEEDS.s_join_list;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.util.FeedDataConvertHelper;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class JoinList implements SmartParcelable {
    @NeedParcel
    public int actionType;
    @NeedParcel
    public String actionUrl;
    @NeedParcel
    public String desc;
    @NeedParcel
    public int isjoined;
    @NeedParcel
    public int num;
    @NeedParcel
    public ArrayList users;

    public JoinList() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.desc = "";
        this.actionUrl = "";
    }

    public static JoinList create(s_join_list joinList) {
        // A null source gives a null result rather than an empty JoinList.
        if (joinList == null) {
            return null;
        }
        JoinList jList = new JoinList();
        jList.num = joinList.num;
        jList.isjoined = joinList.isjoined;
        // After create, users is always a list, empty when the source has no users. Converted
        // users keep the source order.
        jList.users = new ArrayList();
        if (joinList.users != null) {
            for (int i = 0; i < joinList.users.size(); i++) {
                jList.users.add(FeedDataConvertHelper.convertUser(joinList.users.get(i)));
            }
        }
        jList.desc = joinList.desc;
        jList.actionUrl = joinList.actionUrl;
        jList.actionType = joinList.actionType;
        return jList;
    }
}

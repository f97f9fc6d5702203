/*
 * Holds a parcelable copy of a join-list record: count, joined flag, user list, description and
 * action target. The no-arg constructor sets neutral defaults, and the static create copies a
 * decoded s_join_list, converting each user through FeedDataConvertHelper.convertUser.
 */
package com.syteria.proxy.feedcomponent.model;

import NS_MOBILE_FEEDS.s_join_list;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.util.FeedDataConvertHelper;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * Fields marked NeedParcel are the ones SmartParcelable carries across parcels.
 */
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

    /**
     * Defaults are zero counts, empty strings and a null user list.
     */
    public JoinList() {
        // class-verification workaround: references MobileQQ when enabled
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.num = 0;
        this.isjoined = 0;
        this.users = null;
        this.desc = "";
        this.actionUrl = "";
        this.actionType = 0;
    }

    /**
     * Returns null for a null source instead of an empty JoinList.
     */
    public static JoinList create(s_join_list jceObj) {
        JoinList joinList = null;
        if (jceObj == null) {
            return joinList;
        }
        joinList = new JoinList();
        joinList.num = jceObj.num;
        joinList.isjoined = jceObj.isjoined;
        // Always a new list, so a JoinList from create has a non-null users list even when the
        // source has none. It is empty in that case.
        joinList.users = new ArrayList();
        if (jceObj.users != null) {
            int i = 0;
            // Copies users in source order, one converted entry per source entry. Three source
            // users give three entries.
            while (i < jceObj.users.size()) {
                joinList.users.add(FeedDataConvertHelper.convertUser(jceObj.users.get(i)));
                i++;
            }
        }
        // Copied as is, so a null desc or actionUrl in the source replaces the empty-string
        // default.
        joinList.desc = jceObj.desc;
        joinList.actionUrl = jceObj.actionUrl;
        joinList.actionType = jceObj.actionType;
        return joinList;
    }
}

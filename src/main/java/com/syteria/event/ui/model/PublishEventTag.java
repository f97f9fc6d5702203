/*
 * Plain data holder for an event tag's description, truncation count, id, picture URL, protocol,
 * time, title and uin, with every field marked for parceling.
 */
package com.syteria.event.ui.model;

import com.tencent.component.app.common.SmartParcelable;

import com.tencent.component.annotation.NeedParcel;

public class PublishEventTag implements SmartParcelable {
    @NeedParcel
    public String desc;
    @NeedParcel
    public int descTruncateNum;
    @NeedParcel
    public String id;
    @NeedParcel
    public String picUrl;
    @NeedParcel
    public String protocol;
    @NeedParcel
    public String time;
    @NeedParcel
    public String title;
    @NeedParcel
    public String uin;
}

package com.syteria.event.ui.model;

import com.tencent.component.app.common.SmartParcelable;

import unnamed.ParcelField;

public class PublishEventTag implements SmartParcelable {
    @ParcelField
    public String desc;
    @ParcelField
    public int descTruncateNum;
    @ParcelField
    public String id;
    @ParcelField
    public String picUrl;
    @ParcelField
    public String protocol;
    @ParcelField
    public String time;
    @ParcelField
    public String title;
    @ParcelField
    public String uin;
}

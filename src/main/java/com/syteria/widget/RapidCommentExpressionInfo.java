/*
 * Carries data for one quick-comment expression: identity, image links, descriptive text, a
 * timestamp, an enabled flag and extra data. writeToParcel fixes the order in which the fields are
 * written, and the CREATOR object rebuilds instances from a Parcel, so both must stay in the same
 * order.
 */
package com.syteria.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.component.annotation.NeedParcel;
import unnamed.RapidCommentExpressionInfoCreator;

/**
 * 快速评论表情数据类
 */
public class RapidCommentExpressionInfo implements Parcelable {

    @NeedParcel
    public String expressionName;
    @NeedParcel
    public long expressionId;
    @NeedParcel
    public String iconUrl;
    @NeedParcel
    public String previewUrl;
    @NeedParcel
    public String description;
    @NeedParcel
    public String category;
    @NeedParcel
    public long timestamp;
    @NeedParcel
    public boolean enabled;
    @NeedParcel
    public String extra;

    /**
     * Android looks up this static CREATOR field by name when it reads an instance back from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new RapidCommentExpressionInfoCreator();

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout; the boolean is written as an int, 1 for true and
        // 0 for false.
        dest.writeString(expressionName);
        dest.writeLong(expressionId);
        dest.writeString(iconUrl);
        dest.writeString(previewUrl);
        dest.writeString(description);
        dest.writeString(category);
        dest.writeLong(timestamp);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeString(extra);
    }
}

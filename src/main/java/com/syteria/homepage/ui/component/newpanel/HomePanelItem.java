package com.syteria.homepage.ui.component.newpanel;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.Serializable;
import java.util.ArrayList;

import mqq.app.MobileQQ;
import unnamed.HomePanelItemCreator;

/**
 * One entrance of a home page's panel list, as the server's tab list item has it, with the red
 * count and red infos last folded into it.
 */
public class HomePanelItem implements Parcelable, Serializable {

    public static final Parcelable.Creator CREATOR = new HomePanelItemCreator();

    public int tab_id;
    public String icon_url;
    public String jump_url;
    public String text;
    public boolean is_custom;
    public int red_id_mainpage;
    public int red_id_undelcount;
    public boolean can_edit;
    public boolean need_clear_red;
    public int redCount;
    public ArrayList redInfos;

    public HomePanelItem(int tab_id, String icon_url, String jump_url, String text, boolean is_custom, int red_id_mainpage,
                         int red_id_undelcount, boolean can_edit, boolean need_clear_red) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.tab_id = tab_id;
        this.icon_url = icon_url;
        this.jump_url = jump_url;
        this.text = text;
        this.is_custom = is_custom;
        this.red_id_mainpage = red_id_mainpage;
        this.red_id_undelcount = red_id_undelcount;
        this.can_edit = can_edit;
        this.need_clear_red = need_clear_red;
    }

    public HomePanelItem(Parcel in) {
        this(in.readInt(), in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readInt(), in.readInt(),
                in.readInt() != 0, in.readInt() != 0);
        this.redCount = in.readInt();
        this.redInfos = in.readArrayList(RedInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tab_id);
        dest.writeString(icon_url);
        dest.writeString(jump_url);
        dest.writeString(text);
        dest.writeInt(is_custom ? 1 : 0);
        dest.writeInt(red_id_mainpage);
        dest.writeInt(red_id_undelcount);
        dest.writeInt(can_edit ? 1 : 0);
        dest.writeInt(need_clear_red ? 1 : 0);
        dest.writeInt(redCount);
        dest.writeList(redInfos);
    }
}

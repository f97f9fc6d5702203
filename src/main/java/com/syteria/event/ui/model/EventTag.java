/*
 * Holds one event tag's display data and builds it from an s_event_tag protocol message by copying
 * fields one by one; the list method converts each message in order through the single-item
 * method.
 */
package com.syteria.event.ui.model;

import NS_MOBILE_FEEDS.s_event_tag;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

public class EventTag {
    public long uin;
    public String tagId = "";
    public String title = "";
    public String showDesc = "";
    public String showText = "";
    public long timestamp;
    public int picWidth;
    public int picHeight;
    public String picUrl = "";
    public String countDesc = "";

    public EventTag() {
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Returns null for null input; otherwise each field is assigned directly, so a null string in
     * the message overwrites the empty-string default.
     */
    public static EventTag fromProto(s_event_tag tag) {
        if (tag == null) {
            return null;
        }
        EventTag eventTag = new EventTag();
        eventTag.uin = tag.uin;
        eventTag.timestamp = tag.time;
        eventTag.tagId = tag.id;
        eventTag.title = tag.title;
        eventTag.showDesc = tag.show_desc;
        eventTag.showText = tag.show_txt;
        eventTag.picUrl = tag.pic_url;
        eventTag.picWidth = tag.pic_width;
        eventTag.picHeight = tag.pic_height;
        eventTag.countDesc = tag.count_desc;
        return eventTag;
    }

    /**
     * Gives null, not an empty list, for null or empty input. A null element becomes a null entry,
     * and a non-s_event_tag element throws ClassCastException at the cast.
     */
    public static ArrayList fromProtoList(List tagList) {
        if (tagList == null || tagList.size() == 0) {
            return null;
        }
        ArrayList eventTagList = new ArrayList();
        for (int i = 0; i < tagList.size(); i++) {
            eventTagList.add(fromProto((s_event_tag) tagList.get(i)));
        }
        return eventTagList;
    }
}

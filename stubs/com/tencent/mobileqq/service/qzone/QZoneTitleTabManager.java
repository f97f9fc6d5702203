// Stand-in for the host app (com.tencent.mobileqq.service.qzone.QZoneTitleTabManager): the title tabs the host hands to the friend feed; the host gives none here.
package com.tencent.mobileqq.service.qzone;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;

public class QZoneTitleTabManager {

    public static class TabInfo implements Serializable {
        public int tabId;
        public int tabType;
        public String title;
        public String url;
        public boolean selectable = true;
        public int actionType;
        public int subActionType;

        public TabInfo() {
        }

        /** A tab of the given id and type (the friend feed's placeholder page is -1). */
        public TabInfo(int tabId, String title) {
            this.tabId = tabId;
            this.tabType = tabId;
            this.title = title;
        }
    }

    /** The tabs the host put in intent; null when it put none. */
    public static ArrayList<TabInfo> parseTabList(Intent intent) {
        return null;
    }
}

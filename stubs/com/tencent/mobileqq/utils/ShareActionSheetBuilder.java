// Stand-in for the host app (com.tencent.mobileqq.utils.ShareActionSheetBuilder): the entry types of the host's share panel.
package com.tencent.mobileqq.utils;

public class ShareActionSheetBuilder {

    /** One share target: what it does, its label and icon. */
    public static class ActionSheetItem {
        public int action;
        public String label;
        public int icon;
    }

    /** Tag of a share panel cell, naming its item. */
    public static class ActionSheetItemViewHolder {
        public ActionSheetItem sheetItem;
    }
}

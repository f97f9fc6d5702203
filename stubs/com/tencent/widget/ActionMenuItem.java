// Stand-in for the host app (com.tencent.widget.ActionMenuItem): one entry of an action sheet menu with its text, id, visibility and tags.
package com.tencent.widget;

import java.util.HashMap;

public class ActionMenuItem {

    public int iconId;
    public String content;
    public int id;
    /** View visibility of the entry: 0 shows it. */
    public int visibility;
    public int style;
    private final HashMap<String, Object> tags = new HashMap<String, Object>();

    public ActionMenuItem(String content, int id, int visibility) {
        this(0, content, id, visibility);
    }

    /** An entry drawn in the given button style (ActionSheet.GREY_ACTION, RED_STYLE_BTN, ...). */
    public ActionMenuItem(int iconId, String content, int id, int visibility, int style) {
        this(iconId, content, id, visibility);
        this.style = style;
    }

    public ActionMenuItem(int iconId, String content, int id, int visibility) {
        this.iconId = iconId;
        this.content = content;
        this.id = id;
        this.visibility = visibility;
    }

    public void setTag(String key, Object value) {
        tags.put(key, value);
    }

    public Object getTag(String key) {
        return tags.get(key);
    }
}

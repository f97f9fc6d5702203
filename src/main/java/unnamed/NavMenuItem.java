/*
 * Parses the homepage navigation bar JSON into a list of menu items that may have one level of
 * children. A top-level button that has url and name becomes a leaf item. A button that has
 * sub_button and name becomes a parent with an empty url, and each of its sub buttons that has url
 * and name becomes a child. position holds a button's index in the top-level array, and
 * subPosition holds the child's index inside sub_button; a top-level item uses its own index for
 * both.
 */
package unnamed;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NavMenuItem {
    /**
     * Created on the first addChild; null means no children, and every getter treats null as an
     * empty list.
     */
    private List children = null;
    private String name;
    private String url;
    private int position;
    private int subPosition;

    public NavMenuItem(String url, String name, int position, int subPosition) {
        this.name = name;
        this.url = url;
        this.position = position;
        this.subPosition = subPosition;
    }

    /**
     * A null child is ignored and does not create the list.
     */
    public void addChild(NavMenuItem child) {
        if (child != null) {
            if (this.children == null) {
                this.children = new ArrayList();
            }
            this.children.add(child);
        }
    }

    public boolean hasChildren() {
        return this.children != null && this.children.size() > 0;
    }

    public int getChildCount() {
        return this.children == null ? 0 : this.children.size();
    }

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }

    public int getPosition() {
        return this.position;
    }

    public int getSubPosition() {
        return this.subPosition;
    }

    /**
     * An index at or past the child count returns null instead of throwing.
     */
    public NavMenuItem getChild(int i) {
        if (this.children == null || i >= this.children.size()) {
            return null;
        }
        return (NavMenuItem) this.children.get(i);
    }

    /**
     * Returns an empty list for null or empty input, or when the uin does not match. Returns null
     * when parsing throws a JSONException, for example when the PGCNavViewButtons array is
     * missing.
     */
    public static List parseNavItems(long uin, String json) {
        List items = new ArrayList();
        if (json != null && json.length() != 0) {
            try {
                QZLog.i("MenuItemForQzoneHomePage", 4, json);
                JSONObject root = new JSONObject(json);
                JSONArray buttons = root.getJSONArray("PGCNavViewButtons");
                // A root "uin" must equal the given uin as a decimal string, for example 12345 and
                // "12345". When the root has no "uin", any uin is accepted.
                if (buttons.length() != 0 && (!root.has("uin") || String.valueOf(uin).equals(root.getString("uin")))) {
                    int i = 0;
                    while (i < buttons.length()) {
                        JSONObject button = (JSONObject) buttons.get(i);
                        if (button != null) {
                            NavMenuItem navMenuItem;
                            if (button.has("url") && button.has("name")) {
                                // When a button has url and name, that shape wins over sub_button.
                                navMenuItem = new NavMenuItem(button.getString("url"), button.getString("name"), i, i);
                                items.add(navMenuItem);
                            } else if (button.has("sub_button") && button.has("name")) {
                                // Parent items carry an empty url because tapping them is expected
                                // to open their children.
                                navMenuItem = new NavMenuItem("", button.getString("name"), i, i);
                                // A sub_button value that is not an array throws, and the whole
                                // parse then returns null.
                                JSONArray subButtons = button.getJSONArray("sub_button");
                                if (subButtons != null) {
                                    for (int j = 0; j < subButtons.length(); j++) {
                                        JSONObject subButton = (JSONObject) subButtons.get(j);
                                        // Sub entries missing url or name are skipped, but the
                                        // parent is still added; if every entry is skipped,
                                        // hasChildren is false.
                                        if (subButton.has("url") && subButton.has("name")) {
                                            // Children take the parent's index and their own
                                            // index, for example (2, 1) for the second sub of the
                                            // third button.
                                            navMenuItem.addChild(new NavMenuItem(subButton.getString("url"), subButton.getString("name"), i, j));
                                        }
                                    }
                                    items.add(navMenuItem);
                                }
                            }
                        } else {
                            QZLog.e("MenuItemForQzoneHomePage", "home page navigation bar json string:" + json);
                        }
                        // The index advances for skipped buttons too, so positions can have gaps:
                        // for [leaf, invalid, leaf] the leaves get positions 0 and 2.
                        i++;
                    }
                }
            } catch (JSONException e) {
                // The full input is logged and the stack trace printed before null is returned.
                QZLog.e("MenuItemForQzoneHomePage", "home page navigation bar json string:" + json);
                e.printStackTrace();
                return null;
            }
        }
        return items;
    }
}

/*
 * Builds two action-sheet menus, one for sharing and one for album actions, each titled with the
 * same string resource and wired to the caller's button listener. The share menu's third item
 * depends on a configuration flag read once at class load.
 */
package unnamed;

import com.tencent.widget.ActionSheetHelper;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.ActionMenuItem;
import com.syteria.R;

import android.content.Context;
import android.support.annotation.NonNull;

import common.config.service.QzoneConfig;

import java.util.ArrayList;

public class ShareMenuFactory {

    private static final int BASE_ITEM_ID = 200;
    public static final int ITEM_201 = 201;
    public static final int ITEM_202 = 202;
    public static final int ITEM_204 = 204;
    public static final int ITEM_205 = 205;
    public static final int ITEM_206 = 206;
    public static final int ITEM_207 = 207;
    public static final int ITEM_208 = 208;
    /**
     * True only when the PhotoAlbum config entry equals 1, with 1 passed as the fallback argument;
     * because it is static final, later config changes are not seen.
     */
    public static final boolean shareAlbumAllowInviteToFeeds = QzoneConfig.getInstance().getConfig("PhotoAlbum", "ShareAlbumAllowInviteToFeeds",1) == 1;

    public static ActionSheet createShareMenu(@NonNull Context context,
            ActionSheet.OnButtonClickListener actionSheetCallback, int shareScene) {
        ArrayList<ActionMenuItem> actions = new ArrayList<ActionMenuItem>();
        // The literal ids 204, 205 and 206 equal ITEM_204, ITEM_205 and ITEM_206.
        ActionMenuItem item1 = new ActionMenuItem(204,
                ActionSheetHelper.getString(context, R.string.share_menu_weixin), 204, 0);
        ActionMenuItem item2 = new ActionMenuItem(205,
                ActionSheetHelper.getString(context, R.string.share_menu_circle), 205, 0);
        actions.add(item1);
        actions.add(item2);
        // The feeds item is added only for scene 12 with the flag on, e.g. scene 12 with the
        // config at 0 gives a two-item menu.
        if (shareScene == 12 && shareAlbumAllowInviteToFeeds) {
            ActionMenuItem item3 = new ActionMenuItem(206,
                    ActionSheetHelper.getString(context, R.string.share_menu_feeds), 206, 0);
            actions.add(item3);
        }

        ActionSheet menu = ActionSheetHelper.createMenuSheet(context, actions, actionSheetCallback);
        menu.setMainTitle(R.string.main_tab_nearby);
        return menu;
    }

    public static ActionSheet createAlbumMenu(@NonNull Context context,
            ActionSheet.OnButtonClickListener actionSheetCallback) {
        ActionMenuItem item1 = new ActionMenuItem(ITEM_207,
                ActionSheetHelper.getString(context, R.string.share_menu_share_album), ITEM_207, 0);
        // Unlike the other items, this one passes an extra argument, 2, to ActionMenuItem.
        ActionMenuItem item2 = new ActionMenuItem(ITEM_208,
                ActionSheetHelper.getString(context, R.string.share_menu_delete), ITEM_208, 0, 2);
        ArrayList<ActionMenuItem> actions = new ArrayList<>();
        actions.add(item1);
        actions.add(item2);

        ActionSheet menu = ActionSheetHelper.createMenuSheet(context, actions, actionSheetCallback);
        menu.setMainTitle(R.string.main_tab_nearby);
        return menu;
    }
}

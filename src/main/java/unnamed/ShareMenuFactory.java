package unnamed;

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
     * Read once when the class loads, so a later config change is not picked up by this field.
     */
    public static final boolean shareAlbumAllowInviteToFeeds = QzoneConfig.getInstance().getConfig("PhotoAlbum", "ShareAlbumAllowInviteToFeeds",1) == 1;

    public static ActionSheet createShareMenu(@NonNull Context context,
            ItemClickCallback2 actionSheetCallback, int shareScene) {
        ArrayList<ActionSheetItem> actions = new ArrayList<ActionSheetItem>();
        // The literal ids 204 and 205 equal ITEM_204 and ITEM_205, which callbacks can compare
        // clicked items against.
        ActionSheetItem item1 = new ActionSheetItem(204,
                ActionMenuHelper.getLabel(context, R.string.share_menu_weixin), 204, 0);
        ActionSheetItem item2 = new ActionSheetItem(205,
                ActionMenuHelper.getLabel(context, R.string.share_menu_circle), 205, 0);
        actions.add(item1);
        actions.add(item2);
        // The feeds entry is offered only for share scene 12 and only when the config value was 1.
        if (shareScene == 12 && shareAlbumAllowInviteToFeeds) {
            ActionSheetItem item3 = new ActionSheetItem(206,
                    ActionMenuHelper.getLabel(context, R.string.share_menu_feeds), 206, 0);
            actions.add(item3);
        }

        ActionSheet menu = ActionMenuHelper.createSheet(context, actions, actionSheetCallback);
        // Both menus use the same title resource.
        menu.setTitleResId(R.string.main_tab_nearby);
        return menu;
    }

    public static ActionSheet createAlbumMenu(@NonNull Context context,
            ItemClickCallback2 actionSheetCallback) {
        ActionSheetItem item1 = new ActionSheetItem(ITEM_207,
                ActionMenuHelper.getLabel(context, R.string.share_menu_share_album), ITEM_207, 0);
        ActionSheetItem item2 = new ActionSheetItem(ITEM_208,
                ActionMenuHelper.getLabel(context, R.string.share_menu_delete), ITEM_208, 0, 2);
        ArrayList<ActionSheetItem> actions = new ArrayList<>();
        actions.add(item1);
        actions.add(item2);

        ActionSheet menu = ActionMenuHelper.createSheet(context, actions, actionSheetCallback);
        menu.setTitleResId(R.string.main_tab_nearby);
        return menu;
    }
}

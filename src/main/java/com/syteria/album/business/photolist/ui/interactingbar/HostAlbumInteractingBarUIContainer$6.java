/*
 * Deferred task that shows the keyboard-shortcut notice popup under the card's anchor view, unless
 * the card's activity is finishing, and records that the notice was shown.
 */
package com.syteria.album.business.photolist.ui.interactingbar;

import unnamed.ActionCard;
import com.syteria.util.ViewUtils;
import unnamed.PreferenceHelper;

public class HostAlbumInteractingBarUIContainer$6 implements Runnable {

    final ActionCard actionCard;

    public HostAlbumInteractingBarUIContainer$6(ActionCard actionCard) {
        this.actionCard = actionCard;
    }

    @Override
    public void run() {
        if ((actionCard.activity == null) || (!actionCard.activity.isFinishing())) {
            // 130dp in pixels; the negative y offset moves the popup up by that amount from its
            // drop-down position.
            int i = ViewUtils.dpToPxInt(130.0f);
            ActionCard.getPopupController(actionCard).showAsDropDown(actionCard.anchorView, 0, -i);
            // Marks the notice as shown both in memory and in preferences.
            ActionCard.setKeyShortcutNoticeShown(true);
            PreferenceHelper.putBoolean("keyShortcutNoticeExposed", true);
        }
    }
}

/*
 * Handles clicks on BriefInfoPanel's avatar and card container: with a fragment host it calls
 * onTimelineHidden and reports subaction 8, taking the reserve from CARD_CLICK_SUBACTIONS by
 * visibleCardCount (two cards give 3, none give 0); without a host it does nothing.
 */
package unnamed;

import com.syteria.homepage.ui.component.BriefInfoPanel;

import android.view.View;

public class AvatarCardClickListener implements View.OnClickListener {
    final BriefInfoPanel panel;

    public AvatarCardClickListener(BriefInfoPanel briefinfopanel) {
        panel=briefinfopanel;
    }

    @Override
    public void onClick(View view) {
        if (panel.host != null) {
            panel.host.onTimelineHidden();
            int i = 0;
            if (panel.visibleCardCount > 0 && panel.visibleCardCount <= panel.CARD_CLICK_SUBACTIONS.length) {
                i = panel.CARD_CLICK_SUBACTIONS[-1 + panel.visibleCardCount];
            }
            panel.reportAction(0x17c, 8, i);
        }
    }
}

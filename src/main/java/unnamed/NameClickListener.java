/*
 * Handles clicks on BriefInfoPanel's name text: with a fragment host it calls onTimelineHidden and
 * reports subaction 8 with a reserve chosen from CARD_CLICK_SUBACTIONS by visibleCardCount, 0 when
 * no cards show; without a host it does nothing.
 */
package unnamed;

import com.syteria.homepage.ui.component.BriefInfoPanel;

import android.view.View;

public class NameClickListener implements View.OnClickListener {
    final BriefInfoPanel panel;

    public NameClickListener(BriefInfoPanel briefinfopanel) {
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

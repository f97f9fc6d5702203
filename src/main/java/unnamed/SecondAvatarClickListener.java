/*
 * On a click on the second avatar with a fragment host, hides the timeline through the host and
 * reports subaction 7 with reserve 2; without a host it does nothing.
 */
package unnamed;

import com.syteria.homepage.ui.component.BriefInfoPanel;

import android.view.View;

public class SecondAvatarClickListener implements View.OnClickListener {
    final BriefInfoPanel panel;

    public SecondAvatarClickListener(BriefInfoPanel briefinfopanel) {
        panel=briefinfopanel;
    }

    @Override
    public void onClick(View view) {
        if (panel.host != null) {
            panel.host.onTimelineHidden();
            panel.reportAction(0x17c, 7, 2);
        }
    }
}

/*
 * Accepts a click and does nothing; BriefInfoPanel sets it on the main avatar and nameView so they
 * are clickable without effect.
 */
package unnamed;

import com.syteria.homepage.ui.component.BriefInfoPanel;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    final BriefInfoPanel panel;

    public NoOpClickListener(BriefInfoPanel briefinfopanel) {
        panel=briefinfopanel;
    }

    @Override
    public void onClick(View view) {
    }
}

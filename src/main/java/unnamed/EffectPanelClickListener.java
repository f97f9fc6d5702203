/*
 * Forwards every click on its view to QZoneEffectPanel.togglePanel for the panel given at
 * construction, so the toggling logic stays in the panel class.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneEffectPanel;

public class EffectPanelClickListener implements View.OnClickListener {
    final QZoneEffectPanel panel;

    public EffectPanelClickListener(QZoneEffectPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        QZoneEffectPanel.togglePanel(panel);
    }
}

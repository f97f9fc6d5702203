/*
 * Click listener tied to an effect panel whose onClick body is empty, so clicks change no panel
 * state and send no report.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneEffectPanel;

public class EffectPanelNoOpClickListener implements View.OnClickListener {
    final QZoneEffectPanel panel;

    public EffectPanelNoOpClickListener(QZoneEffectPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // 空操作
    }
}

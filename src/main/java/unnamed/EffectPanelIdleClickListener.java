/*
 * Click listener tied to an effect panel whose onClick body is empty, so the view takes clicks
 * without changing the panel or reporting.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneEffectPanel;

public class EffectPanelIdleClickListener implements View.OnClickListener {
    final QZoneEffectPanel panel;

    public EffectPanelIdleClickListener(QZoneEffectPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // 空操作
    }
}

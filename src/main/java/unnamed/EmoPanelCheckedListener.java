/*
 * Listener for a compound button's checked state in the panel; it ignores every change.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syteria.widget.EmoEditPanel;

public class EmoPanelCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final EmoEditPanel panel;

    public EmoPanelCheckedListener(EmoEditPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}

/*
 * Check-change listener that holds an EmoEditPanel; its onCheckedChanged has an empty body, so a
 * checked change never reaches the panel.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.EmoEditPanel;

import mqq.app.MobileQQ;

public class EmoPanelCheckListener implements CompoundButton.OnCheckedChangeListener{

	final EmoEditPanel panel;

	public EmoPanelCheckListener(EmoEditPanel panel) {
		this.panel = panel;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
	}

}

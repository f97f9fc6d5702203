package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Hands a tap on a header entrance row to the row.
 */
public class EntrancePanelClickListener implements View.OnClickListener {
    final BaseEntrancePanel panel;

    public EntrancePanelClickListener(BaseEntrancePanel panel) {
        this.panel = panel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        panel.onPanelClick();
    }
}

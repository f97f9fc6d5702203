/*
 * Click listener that leaves edit mode by calling setEditMode(false) on the controller, whichever
 * view was clicked; ToggleSelectionClickListener instead switches between the two modes.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import mqq.app.MobileQQ;

/**
 * 取消点击事件
 *
 */
public class CancelEditClickListener implements View.OnClickListener {
    final MultipleModelController controller;

    public CancelEditClickListener(MultipleModelController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        controller.setEditMode(false);
    }
}

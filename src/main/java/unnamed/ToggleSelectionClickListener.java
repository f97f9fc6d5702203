/*
 * Click listener that flips the controller between modes: in edit mode it calls exitEditMode,
 * otherwise it enters edit mode with setEditMode(true). Leaving and entering therefore take
 * different paths on the controller.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;

import mqq.app.MobileQQ;

/**
 * 切换点击事件
 *
 */
public class ToggleSelectionClickListener implements View.OnClickListener {
    final MultipleModelController controller;

    public ToggleSelectionClickListener(MultipleModelController controller) {
        this.controller = controller;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        if (controller.isEditMode) {
            controller.exitEditMode();
        } else {
            controller.setEditMode(true);
        }
    }
}

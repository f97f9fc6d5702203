package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.module.QzoneReactTitleBarModule;

import mqq.app.MobileQQ;

/**
 * Tells JS that the title bar's right button was tapped, with the action data kept in the
 * button's tag.
 */
public class RightButtonClickListener implements View.OnClickListener {
    final QzoneReactTitleBarModule module;

    public RightButtonClickListener(QzoneReactTitleBarModule module) {
        this.module = module;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        this.module.onRightButtonClick(tag != null ? tag.toString() : "");
    }
}

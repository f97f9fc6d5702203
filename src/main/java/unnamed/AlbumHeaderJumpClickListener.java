/*
 * When the header is clicked, opens the panel controller's jump target from the panel's activity
 * through QZoneJumpExternalManager.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.AlbumHeaderPanel;
import com.syteria.util.jump.QZoneJumpExternalManager;

import mqq.app.MobileQQ;

public class AlbumHeaderJumpClickListener implements View.OnClickListener {
    final /* synthetic */ AlbumHeaderPanel panel;

    public AlbumHeaderJumpClickListener(AlbumHeaderPanel albumHeaderPanel) {
        this.panel = albumHeaderPanel;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // The target is read when the click happens, not at construction, so later changes to
        // controller.jumpTarget take effect. The last argument is passed as -1.
        QZoneJumpExternalManager.jump(this.panel.activity, this.panel.controller.jumpTarget, -1);
    }
}

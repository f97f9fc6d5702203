/*
 * Click handler that flips the viewer's danmaku state. When it is on, it swaps the button image,
 * clears the flag and hides the view; when it is off, it shows the view. Either way it saves the
 * new state and sends a report whose third value is 3 for off and 2 for on.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.preview.QzonePictureViewer;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;

/**
 * Toggles the photo comment danmaku and stores the choice per user.
 */
public class DanmakuToggleClickListener implements View.OnClickListener {

    public final QzonePictureViewer viewer;

    public DanmakuToggleClickListener(QzonePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        if (QzonePictureViewer.isDanmakuOn(viewer)) {
            QzonePictureViewer.getDanmakuButton(viewer).setImageResource(2130841306);
            QzonePictureViewer.setDanmakuOn(viewer, false);
            QzonePictureViewer.hideDanmakuView(viewer);
            // The stored key ends with the current uin string, so each logged-in account keeps its
            // own setting.
            LocalMultiProcConfig.putBool("key_photo_comment_danmaku_switch" + LoginData.getInstance().getUinString(), false);
            LpReportInfo_pf00064.allReport(301, 30, 3, true);
        } else {
            QzonePictureViewer.showDanmakuView(viewer);
            LocalMultiProcConfig.putBool("key_photo_comment_danmaku_switch" + LoginData.getInstance().getUinString(), true);
            LpReportInfo_pf00064.allReport(301, 30, 2, true);
        }
    }
}

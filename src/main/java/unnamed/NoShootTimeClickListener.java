package unnamed;

import android.view.View;

import com.syteria.album.business.photolist.ui.header.QzoneAlbumNoShootTimeHintView;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import java.util.HashMap;

public class NoShootTimeClickListener implements View.OnClickListener {

    final QzoneAlbumNoShootTimeHintView hintView;

    public NoShootTimeClickListener(QzoneAlbumNoShootTimeHintView qzoneAlbumNoShootTimeHintView) {
        this.hintView = qzoneAlbumNoShootTimeHintView;
    }

    /**
     * The click is reported through each reporting path before the hint view's click listener is
     * called. That listener must be set, or the click throws.
     */
    @Override
    public void onClick(View view) {
        LpReportInfo_pf00064.allReport(326, 2, 42);
        HashMap hashMap = new HashMap();
        hashMap.put("sortOutPhoto", String.valueOf(1));
        ToastManager.getInstance().reportEvent("noShootTimeReport", hashMap);
        AlbumEnvCommon.getInstance().reportActionCode(2);
        this.hintView.clickListener.onClick(view);
    }
}

/*
 * Dialog button handler that cancels the archive-memory setting guide through its singleton when
 * clicked. It keeps the feed activity it was built with, but the click path reads neither that
 * reference nor the clicked button index.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.setting.ArchiveMemorySettingGuide;

import mqq.app.MobileQQ;

public class ArchiveMemoryCancelListener
        implements android.content.DialogInterface.OnClickListener {

    final QZoneBaseFeedActivity qZoneBaseFeedActivity;

    public ArchiveMemoryCancelListener(QZoneBaseFeedActivity qzonebasefeedactivity) {
        qZoneBaseFeedActivity = qzonebasefeedactivity;
        // Class reference that keeps this class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // Calls cancelGuide, whereas the confirm button and the dialog-cancel handler both call
        // dismissGuide.
        ArchiveMemorySettingGuide.getInstance().cancelGuide();
    }
}

/*
 * Dialog cancel handler, run when the dialog is cancelled rather than a button being clicked, that
 * dismisses the archive-memory setting guide through its singleton. The stored activity is never
 * read.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.setting.ArchiveMemorySettingGuide;

import mqq.app.MobileQQ;

public class ArchiveMemoryDismissListener
        implements android.content.DialogInterface.OnCancelListener {

    final QZoneBaseFeedActivity qZoneBaseFeedActivity;

    public ArchiveMemoryDismissListener(QZoneBaseFeedActivity qzonebasefeedactivity) {
        qZoneBaseFeedActivity = qzonebasefeedactivity;
        // Class reference that keeps this class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onCancel(DialogInterface dialoginterface) {
        // Mirrors the confirm button, not the cancel button, by ending the guide with
        // dismissGuide.
        ArchiveMemorySettingGuide.getInstance().dismissGuide();
    }
}

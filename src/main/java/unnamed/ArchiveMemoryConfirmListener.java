/*
 * Dialog button handler that dismisses the archive-memory setting guide through its singleton when
 * clicked. The stored activity and the button index play no part in the click.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.setting.ArchiveMemorySettingGuide;

import mqq.app.MobileQQ;

public class ArchiveMemoryConfirmListener
        implements android.content.DialogInterface.OnClickListener {

    final QZoneBaseFeedActivity qZoneBaseFeedActivity;

    public ArchiveMemoryConfirmListener(QZoneBaseFeedActivity qzonebasefeedactivity) {
        qZoneBaseFeedActivity = qzonebasefeedactivity;
        // Class reference that keeps this class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // Same call the dialog-cancel handler makes, so confirming and cancelling the dialog end
        // the guide alike; only the cancel button uses cancelGuide.
        ArchiveMemorySettingGuide.getInstance().dismissGuide();
    }
}

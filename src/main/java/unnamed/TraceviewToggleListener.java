package unnamed;

import android.os.Environment;
import android.widget.CompoundButton;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.debug.TraceMethodActivity;

import java.io.File;
import java.io.IOException;

import mqq.app.MobileQQ;

/**
 * The traceview switch: checking it creates the "traceview_switch" marker file in the external storage root,
 * unchecking it deletes the file.
 */
public class TraceviewToggleListener implements CompoundButton.OnCheckedChangeListener {
    final TraceMethodActivity activity;

    public TraceviewToggleListener(TraceMethodActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        File file = new File(Environment.getExternalStorageDirectory().getPath(), "traceview_switch");
        if (isChecked) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            file.delete();
        }
    }
}

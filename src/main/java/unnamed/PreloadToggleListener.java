package unnamed;

import android.os.Environment;
import android.widget.CompoundButton;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.debug.TraceMethodActivity;

import java.io.File;
import java.io.IOException;

import mqq.app.MobileQQ;

/**
 * The preload-off switch: checking it creates the "disable_preload" marker file in the external storage root,
 * unchecking it deletes the file.
 */
public class PreloadToggleListener implements CompoundButton.OnCheckedChangeListener {
    final TraceMethodActivity activity;

    public PreloadToggleListener(TraceMethodActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        File file = new File(Environment.getExternalStorageDirectory().getPath(), "disable_preload");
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

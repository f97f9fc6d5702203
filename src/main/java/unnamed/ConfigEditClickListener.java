/*
 * Click handler in the config editor that opens the activity's add dialog through its static
 * launchAddDialog helper.
 */
package unnamed;

import android.view.View;

import com.syteria.debug.QzoneWnsConfigEditerActivity;

public class ConfigEditClickListener implements View.OnClickListener {
    final QzoneWnsConfigEditerActivity activity;

    public ConfigEditClickListener(QzoneWnsConfigEditerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        QzoneWnsConfigEditerActivity.launchAddDialog(activity);
    }
}

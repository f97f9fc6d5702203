/*
 * List row click handler for the config editor; it forwards the tapped adapter position,
 * unchanged, to the activity's static editItem helper together with the activity.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.syteria.debug.QzoneWnsConfigEditerActivity;

public class ConfigItemClickListener implements AdapterView.OnItemClickListener {
    final QzoneWnsConfigEditerActivity activity;

    public ConfigItemClickListener(QzoneWnsConfigEditerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        QzoneWnsConfigEditerActivity.editItem(activity, position);
    }
}

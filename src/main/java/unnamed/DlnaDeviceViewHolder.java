/*
 * Caches the name text, check icon and layout of one device row; getView stores it as the row
 * view's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class DlnaDeviceViewHolder {
    final DlnaDeviceAdapter adapter;
    ImageView checkIcon;
    RelativeLayout itemLayout;
    TextView nameText;

    DlnaDeviceViewHolder(DlnaDeviceAdapter dlnaDeviceAdapter) {
        this.adapter = dlnaDeviceAdapter;
    }
}

/*
 * Parses the two text fields of LocationDebugFragment and stores the values in
 * LocalMultiProcConfig, scaled by a million. Input that fails to parse or is not positive is not
 * saved.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.view.View;
import android.widget.Toast;

import cooperation.qzone.LocalMultiProcConfig;

class SaveLocationListener implements View.OnClickListener {

    final LocationDebugFragment fragment;

    SaveLocationListener(LocationDebugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        double longitude = -1;
        double latitude = -1;
        try {
            longitude = Double.parseDouble(fragment.longitudeInput.getText().toString());
            latitude = Double.parseDouble(fragment.latitudeInput.getText().toString());
        } catch (Throwable e) {
            // Longitude still at -1 means its own parse threw; otherwise the latitude parse
            // failed.
            if (longitude < 0) {
                ToastUtil.show("经度格式错误", Toast.LENGTH_LONG);
            } else {
                ToastUtil.show("维度格式错误", Toast.LENGTH_LONG);
            }
        }
        // Both values must be positive, so zero or a failed parse skips saving.
        if (longitude > 0 && latitude > 0) {
            // The value is scaled and then truncated, so 40.5 becomes 40500000.
            LocalMultiProcConfig.putLong("debug_longitude", (long) (longitude * 1000000));
            LocalMultiProcConfig.putLong("debug_latitude", (long) (latitude * 1000000));
            ToastUtil.show("保存成功", Toast.LENGTH_SHORT);
        }
    }
}

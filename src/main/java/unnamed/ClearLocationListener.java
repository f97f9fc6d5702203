/*
 * Resets the debug location: each click writes zero to both debug coordinate keys in
 * LocalMultiProcConfig, a value the save listener never writes, then shows a short success toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.syteria.util.ToastUtil;

import cooperation.qzone.LocalMultiProcConfig;

class ClearLocationListener implements View.OnClickListener {

    final LocationDebugFragment fragment;

    ClearLocationListener(LocationDebugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LocalMultiProcConfig.putLong("debug_longitude", 0);
        LocalMultiProcConfig.putLong("debug_latitude", 0);
        ToastUtil.show("清理成功", Toast.LENGTH_SHORT);
    }
}

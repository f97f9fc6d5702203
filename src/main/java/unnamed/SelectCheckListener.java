/*
 * Copies each checkbox change onto isSelected of whichever photo the viewer's adapter returns as
 * current at that moment, and logs the new state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syteria.preview.LocalPictureViewer;

import cooperation.qzone.util.QZLog;

// Marks the current photo as selected or not
public class SelectCheckListener implements CompoundButton.OnCheckedChangeListener {
     final LocalPictureViewer viewer;

     public SelectCheckListener(LocalPictureViewer viewer) {
         this.viewer = viewer;
     }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        QZLog.d("LocalPictureViewer", 2, new Object[]{"onCheckedChanged", isChecked});
        viewer.adapter.getCurrentPhoto().isSelected = isChecked;
    }
}

/*
 * Click handler for a back control that makes a LocalPictureViewer act as if the system back
 * button had been pressed.
 */
package unnamed;

import android.view.View;

import com.syteria.preview.LocalPictureViewer;

public class PictureViewerBackClickListener implements View.OnClickListener {
    final LocalPictureViewer viewer;

    public PictureViewerBackClickListener(LocalPictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        viewer.onBackPressed();
    }
}

/*
 * Click handler that passes every click, with the clicked view, to the owning BasePictureViewer's
 * onViewClick.
 */
package unnamed;

import android.view.View;

import com.syteria.preview.BasePictureViewer;

public class PictureClickListener implements View.OnClickListener {
    final BasePictureViewer viewer;

    public PictureClickListener(BasePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        viewer.onViewClick(view);
    }
}

package unnamed;

import android.view.View;

import com.syteria.preview.LocalPictureViewer;

public class BackClickListener3 implements View.OnClickListener {
    final LocalPictureViewer viewer;

    public BackClickListener3(LocalPictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        // The back button takes the same path as a system back press.
        viewer.onBackPressed();
    }
}

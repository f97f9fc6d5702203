package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneTitleBarActivity;

public class QZoneTitleBarBackListener implements View.OnClickListener {
    final QZoneTitleBarActivity titleBarActivity;

    public QZoneTitleBarBackListener(QZoneTitleBarActivity titleBarActivity) {
        super();
        this.titleBarActivity = titleBarActivity;
    }

    @Override
    public void onClick(View v) {
        // Both the title click and the back key go through the same back handling.
        this.titleBarActivity.onBackRequested();
    }
}

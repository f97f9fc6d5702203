package unnamed;

import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

/**
 * Reports a page view for the fragment once the dialog is dismissed.
 */
public class ResultCallback implements DialogDismissListener9 {
    final QzoneHomePageBaseFragment fragment;

    public ResultCallback(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    public void onDismiss() {
        this.fragment.reportPageView();
    }
}

package unnamed;

import com.tencent.widget.ActionSheet;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

/**
 * Reports a page view for the fragment once the dialog is dismissed.
 */
public class ResultCallback implements ActionSheet.OnDismissListener {
    QzoneHomePageBaseFragment fragment;

    public ResultCallback(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    public void onDismiss() {
        if (this.fragment != null) {
            this.fragment.reportPageView();
        }
    }

    /**
     * Replaces the fragment that reports; the page drops itself with null when it is destroyed.
     */
    public void setListener(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }
}

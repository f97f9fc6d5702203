package unnamed;

import com.tencent.widget.ActionSheet;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseFragment;

/**
 * Reports a page view for the fragment once the dialog is dismissed.
 */
public class ResultCallback implements ActionSheet.OnDismissListener {
    final QzoneHomePageBaseFragment fragment;

    public ResultCallback(QzoneHomePageBaseFragment fragment) {
        this.fragment = fragment;
    }

    public void onDismiss() {
        this.fragment.reportPageView();
    }
}

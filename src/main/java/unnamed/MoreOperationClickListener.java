/*
 * Toggles the detail adapter's more-operations menu: a tap hides the menu when it is showing and
 * otherwise shows it for the current feed data.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.widget.RedDotImageView;

public class MoreOperationClickListener implements View.OnClickListener {
    final QzoneDetailActivity activity;

    public MoreOperationClickListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no adapter, the tap does nothing. With one, the red dot keyed
        // rd_detail_more_operation_button is cleared on both show and hide, and the header image
        // must be a RedDotImageView or the cast fails.
        if (this.activity.detailCellAdapter != null) {
            if (this.activity.detailCellAdapter.isMenuShowing()) {
                this.activity.detailCellAdapter.hideMenu();
            } else {
                this.activity.detailCellAdapter.showMenu(QzoneDetailActivity.getDetailService(this.activity).getFeedData());
            }
            ((RedDotImageView) QzoneDetailActivity.getHeaderImage(this.activity)).clearDot("rd_detail_more_operation_button");
        }
    }
}

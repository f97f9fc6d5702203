/*
 * Dialog button that asks the presenter's operator to refresh; presenter.operator must be set by
 * the time of the click.
 */
package unnamed;

import android.content.DialogInterface;

class PopupRefreshListener implements DialogInterface.OnClickListener {
    final DetailCellAdapter presenter;

    PopupRefreshListener(DetailCellAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.operator.refresh();
    }
}

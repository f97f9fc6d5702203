/*
 * On confirm, forwards the presenter's stored action position and the operator's selected id to
 * the operator's action listener. If the operator or its listener is absent, the click is dropped.
 */
package unnamed;

import android.content.DialogInterface;

class PopupConfirmListener implements DialogInterface.OnClickListener {
    final DetailCellAdapter presenter;

    PopupConfirmListener(DetailCellAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!(presenter.operator == null || presenter.operator.getActionListener() == null)) {
            presenter.operator.getActionListener().onAction(presenter.actionPosition, presenter.operator.selectedId);
        }
    }
}

/*
 * Click listener tied to one EditableView, which checks that view's click-disabled flag and its
 * editing state when clicked.
 */
package unnamed;

import android.view.View;

import com.syteria.homepage.ui.Facade.ui.EditableView;

public class EditViewClickListener implements View.OnClickListener {
    final EditableView editView;

    public EditViewClickListener(EditableView editView) {
        this.editView = editView;
    }

    @Override
    public void onClick(View v) {
        if (!EditableView.isClickDisabled(editView) && editView.isEditing()) {
        }
    }
}

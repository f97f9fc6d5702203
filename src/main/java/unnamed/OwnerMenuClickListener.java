package unnamed;

import android.view.View;

import com.syteria.proxy.albumcomponent.ui.adapter.SharingOwnersGridAdapter;
import com.tencent.widget.ActionMenuItem;
import com.tencent.widget.ActionSheetHelper;

/**
 * Buttons of the owners grid's menu sheet: "add" opens the friend selector as the grid's add cell
 * does; the sheet closes after any button.
 */
public class OwnerMenuClickListener implements com.tencent.widget.ActionSheet.OnButtonClickListener {
    final SharingOwnersGridAdapter adapter;

    public OwnerMenuClickListener(SharingOwnersGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void OnClick(View view, int which) {
        ActionMenuItem item = SharingOwnersGridAdapter.getActionSheet(adapter).getMenuItem(which);
        if (item == adapter.addOwnerItem) {
            new SharingOwnerClickListener(adapter).onClick(view);
        }
        ActionSheetHelper.dismissActionSheet(SharingOwnersGridAdapter.getActivity(adapter), SharingOwnersGridAdapter.getActionSheet(adapter));
    }
}

package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePhotoCategoryAdapter;

import mqq.app.MobileQQ;

/**
 * Forwards a click to the adapter's item block listener, with the position fixed at construction.
 */
public class CategoryNameClickListener implements View.OnClickListener {
    final QZonePhotoCategoryAdapter adapter;
    final int position;

    public CategoryNameClickListener(QZonePhotoCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        // If no listener is set, the click is ignored.
        if (QZonePhotoCategoryAdapter.getOnItemBlockClick(adapter) != null) {
            QZonePhotoCategoryAdapter.getOnItemBlockClick(adapter).onItemBlockClick(position);
        }
    }
}

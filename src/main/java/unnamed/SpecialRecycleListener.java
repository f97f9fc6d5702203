package unnamed;

import com.syteria.proxy.feedcomponent.widget.Recycleable;
import android.view.View;

class SpecialRecycleListener implements RowRecyclerListener {
    final SpecialFeedsAdapter adapter;

    SpecialRecycleListener(SpecialFeedsAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Only Recycleable rows are released. Unlike the group listener, nothing is reported.
     */
    public void onMovedToScrapHeap(View view) {
        if (view != null && view instanceof Recycleable) {
            ((Recycleable) view).onRecycled();
        }
    }
}

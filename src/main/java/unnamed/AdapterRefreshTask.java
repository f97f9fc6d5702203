/*
 * Runnable that tells a list adapter its data changed, so any views bound to that adapter redraw;
 * the stored activity is kept but never read by run.
 */
package unnamed;

import android.widget.BaseAdapter;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdapterRefreshTask implements Runnable {
    final BaseActivity activity;
    final BaseAdapter adapter;

    public AdapterRefreshTask(BaseActivity activity, BaseAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // A null adapter makes run a no-op instead of throwing.
        if(this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }
}

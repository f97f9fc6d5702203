/*
 * Runnable that drops one position from the static sBrandUgcItems collection, which every
 * QzoneVideoRecommendListAdapter instance shares.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class HiddenPositionRemoveTask implements Runnable {
    final QzoneVideoRecommendListAdapter adapter;
    final int position;

    public HiddenPositionRemoveTask(QzoneVideoRecommendListAdapter adapter2, int i) {
        this.adapter = adapter2;
        this.position = i;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Boxing the position makes remove take it as an element or key rather than as a list
        // index.
        QzoneVideoRecommendListAdapter.sBrandUgcItems.remove(Integer.valueOf(this.position));
    }
}

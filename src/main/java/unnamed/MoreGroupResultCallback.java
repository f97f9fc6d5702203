/*
 * Forwards a recommend result through the owner chain to onLoadMoreGroupFinish with the list and
 * code, dropping the boolean flag.
 */
package unnamed;

import com.syteria.misc.localphoto.mgr.LocalPhotoGuideManager$8$1;

import java.util.ArrayList;

public class MoreGroupResultCallback implements RecommendResultListener {
    final LocalPhotoGuideManager$8$1 owner;

    public MoreGroupResultCallback(LocalPhotoGuideManager$8$1 owner) {
        this.owner = owner;
    }

    @Override
    public void onRecommend(ArrayList arrayList, boolean b, int i) {
        owner.owner.owner.onLoadMoreGroupFinish(arrayList, i);
    }
}

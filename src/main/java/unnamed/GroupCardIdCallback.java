/*
 * Appends the groups held by the tag-finished callback to the returned recommend list. It then
 * hands the list and code to onGetTodayGroupFinish and ignores the flag.
 */
package unnamed;

import java.util.ArrayList;

class GroupCardIdCallback implements RecommendResultListener {
    final SmartInfoFinishCallback owner;

    GroupCardIdCallback(SmartInfoFinishCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRecommend(ArrayList list, boolean flag, int code) {
        list.addAll(this.owner.groups);
        this.owner.owner.onGetTodayGroupFinish(list, code);
    }
}

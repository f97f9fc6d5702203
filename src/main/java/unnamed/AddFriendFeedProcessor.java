/*
 * Feed processor variant that overrides the add-friend action to open the add-friend screen for
 * the given uin and wait for its result in the host fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.tencent.mobileqq.activity.AddFriendLogicActivity;

/**
 * 加你好友
 */
public class AddFriendFeedProcessor extends FeedClickProcessor {
    public AddFriendFeedProcessor(@NonNull DataFactory dataFactory, FeedCallback callback) {
        super(dataFactory, callback);
    }

    @Override
    protected void addFriend(Activity activity, long uin, int type, int from) {
        // Only uin is used from the arguments. The activity comes from clickContext rather than
        // the activity parameter, and type and from are replaced by fixed values.
        Intent add_friend_intent = AddFriendLogicActivity.getAddFriendIntent(
                clickContext.getActivity(),
                1,
                String.valueOf(uin),
                "",
                3100,
                1, null, null, null, null, null);
        // The result is delivered to hostFragment with request code 767676.
        hostFragment.startActivityForResult(add_friend_intent, 767676);
    }
}

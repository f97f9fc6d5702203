// Stand-in for the host app (com.tencent.mobileqq.activity.AddFriendLogicActivity): the host's add-friend screen; accounts are not here, so it closes at once and answers "cancelled".
package com.tencent.mobileqq.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class AddFriendLogicActivity extends Activity {

    public static Intent createIntent(Context context, int type, String uin, String extra, int sourceId, int subSourceId,
            String name, String msg, String troopUin, String platId, String remark) {
        Intent intent = new Intent(context, AddFriendLogicActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uin", uin);
        intent.putExtra("extra", extra);
        intent.putExtra("source_id", sourceId);
        intent.putExtra("sub_source_id", subSourceId);
        intent.putExtra("nick_name", name);
        intent.putExtra("msg", msg);
        intent.putExtra("troop_uin", troopUin);
        intent.putExtra("platid", platId);
        intent.putExtra("remark", remark);
        return intent;
    }

    public static Intent createAddFriendIntent(Context context, int type, String uin, String extra, int sourceId, int subSourceId,
            String name, String msg, String troopUin, String platId, String remark) {
        return createIntent(context, type, uin, extra, sourceId, subSourceId, name, msg, troopUin, platId, remark);
    }

    public static Intent buildIntent(Context context, int type, String uin, String extra, int sourceId, int subSourceId,
            String name, String msg, String troopUin, String platId, String remark) {
        return createIntent(context, type, uin, extra, sourceId, subSourceId, name, msg, troopUin, platId, remark);
    }

    public static Intent getAddFriendIntent(Context context, int type, String uin, String extra, int sourceId, int subSourceId,
            String name, String msg, String troopUin, String platId, String remark) {
        return createIntent(context, type, uin, extra, sourceId, subSourceId, name, msg, troopUin, platId, remark);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

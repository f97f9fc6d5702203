// Stand-in for the host app (com.tencent.mobileqq.activity.FriendProfileCardActivity): the host's friend profile card; that host screen is not here, so it closes at once and answers "cancelled".
package com.tencent.mobileqq.activity;

import android.app.Activity;
import android.os.Bundle;

public class FriendProfileCardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

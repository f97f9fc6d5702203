// Stand-in for the host app (com.tencent.mobileqq.activity.selectmember.SelectMemberActivity): the host's friend picker; that host screen is not here, so it closes at once and answers "cancelled".
package com.tencent.mobileqq.activity.selectmember;

import android.app.Activity;
import android.os.Bundle;

public class SelectMemberActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

// Stand-in for the host app (com.tencent.mobileqq.activity.dorrario.SendHbActivity): the host's red-packet sender; that host screen is not here, so it closes at once and answers "cancelled".
package com.tencent.mobileqq.activity.dorrario;

import android.app.Activity;
import android.os.Bundle;

public class SendHbActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

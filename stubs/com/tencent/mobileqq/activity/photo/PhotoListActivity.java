// Stand-in for the host app (com.tencent.mobileqq.activity.photo.PhotoListActivity): the host's photo picker; that host screen is not here, so it closes at once and answers "cancelled".
package com.tencent.mobileqq.activity.photo;

import android.app.Activity;
import android.os.Bundle;

public class PhotoListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

// Stand-in for the host app (com.tencent.mobileqq.activity.photo.PhotoPreviewActivity): the host's photo preview; that host screen is not here, so it closes at once and answers "cancelled".
package com.tencent.mobileqq.activity.photo;

import android.app.Activity;
import android.os.Bundle;

public class PhotoPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

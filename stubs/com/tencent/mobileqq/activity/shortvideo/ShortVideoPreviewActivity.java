// Stand-in for the host app (com.tencent.mobileqq.activity.shortvideo.ShortVideoPreviewActivity): the host's short video preview; that host screen is not here, so it closes at once and answers "cancelled".
package com.tencent.mobileqq.activity.shortvideo;

import android.app.Activity;
import android.os.Bundle;

public class ShortVideoPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

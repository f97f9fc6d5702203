// Stand-in for the host app (com.tencent.mobileqq.activity.aio.AIOUtils): prepares an intent for the host's chat screen.
package com.tencent.mobileqq.activity.aio;

import android.content.Intent;

public class AIOUtils {

    /** Sets the flags the host's chat screen is started with. */
    public static Intent prepareAioIntent(Intent intent, int[] extraFlags) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}

// Stand-in for the host app (com.tencent.mobileqq.activity.PayBridgeActivity): the host's payment bridge; payment is not here, so it closes at once and answers "unpaid".
package com.tencent.mobileqq.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayBridgeActivity extends Activity {

    /** Opens the payment screen for uin; it answers RESULT_CANCELED (unpaid). */
    public static void tenpay(Activity activity, String uin, int payType, String desc) {
        Intent intent = new Intent(activity, PayBridgeActivity.class);
        intent.putExtra("uin", uin);
        intent.putExtra("pay_requestcode", payType);
        intent.putExtra("desc", desc);
        activity.startActivityForResult(intent, payType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

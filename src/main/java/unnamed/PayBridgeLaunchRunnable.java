/*
 * Second step of the purchase flow started by BuyGoodRequestRunnable. It packs the payment JSON as
 * a string extra, with request code 7, into an Intent for PayBridgeActivity. It then hands the
 * Intent to FeedClickProcessor.launchIntent with the parent's processor.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.activity.PayBridgeActivity;
import com.tencent.qphone.base.util.BaseApplication;

import mqq.app.MobileQQ;

import org.json.JSONObject;

class PayBridgeLaunchRunnable implements Runnable
{
    final BuyGoodRequestRunnable parent;
    final JSONObject payJson;

    PayBridgeLaunchRunnable(BuyGoodRequestRunnable parent, JSONObject payJson) {
        this.parent = parent;
        this.payJson = payJson;
        // class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        final Bundle bundle = new Bundle();
        // The JSON travels as text under the key "json", so the receiving side must parse it back.
        bundle.putString("json", this.payJson.toString());
        bundle.putInt("pay_requestcode", 7);
        final Intent intent = new Intent();
        intent.putExtras(bundle);
        // The application context only resolves the target class; the launch itself goes through
        // the processor.
        intent.setClass(BaseApplication.getContext(), PayBridgeActivity.class);
        FeedClickProcessor.launchIntent(this.parent.processor, intent);
    }
}

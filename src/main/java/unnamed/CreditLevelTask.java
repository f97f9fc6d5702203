/*
 * Runnable that asks the shared CreditLevelMonitor to update the credit level stored under the key
 * the given activity supplies.
 */
package unnamed;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.CreditLevelMonitor;

import mqq.app.MobileQQ;

public class CreditLevelTask implements Runnable {
    final BaseActivity activity;

    public CreditLevelTask(BaseActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The key is fetched from the activity when run executes, not when the task is built.
        CreditLevelMonitor.getInstance().updateCreditLevel(this.activity.getCreditLevelKey());
    }
}

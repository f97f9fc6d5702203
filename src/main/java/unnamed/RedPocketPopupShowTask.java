/*
 * Runnable that builds a red pocket popup, copies this task's request values into static fields of
 * RedPocketUtils, then fills in the window and shows it. The static fields are shared state that
 * outlasts run, and each run of this task overwrites the values the previous one left.
 */
package unnamed;

import android.os.Handler;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.redpocket.business.RedPocketUtils;
import com.syteria.widget.QZoneKouLingRedPocketPopupWindow;

import mqq.app.MobileQQ;

/**
 * Shows a popup that uses popupType directly as the window style, unlike RedPocketPopupTask, which
 * maps it through getAuthType.
 */
public final class RedPocketPopupShowTask implements Runnable {
    final BaseActivity activity;
    final int popupType;
    final long uin;
    final String content;
    final String firstButtonText;
    final String secondButtonText;
    final String thirdButtonText;
    final long redPocketId;
    final int sourceType;
    final Handler handler;
    final String extraText;
    final short flags;

    public RedPocketPopupShowTask(BaseActivity baseActivity, int popupType, long uin, String content, String firstButtonText, String secondButtonText, String thirdButtonText, long redPocketId, int sourceType, Handler handler, String extraText, short flags) {
        this.activity = baseActivity;
        this.popupType = popupType;
        this.uin = uin;
        this.content = content;
        this.firstButtonText = firstButtonText;
        this.secondButtonText = secondButtonText;
        this.thirdButtonText = thirdButtonText;
        this.redPocketId = redPocketId;
        this.sourceType = sourceType;
        this.handler = handler;
        this.extraText = extraText;
        this.flags = flags;
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZoneKouLingRedPocketPopupWindow qZoneKouLingRedPocketPopupWindow = new QZoneKouLingRedPocketPopupWindow(this.activity, this.popupType);
        // Only uin, content and firstButtonText are passed as feed data here; the handler and feed
        // arguments are null and the lucky-money flag is false.
        qZoneKouLingRedPocketPopupWindow.setFeedData(this.uin, this.content, this.firstButtonText, null, null, false);
        // These statics are assigned before setRedPocketInfo and show, so they already hold this
        // task's values when the window appears.
        RedPocketUtils.grabActivity = this.activity;
        // secondButtonText and thirdButtonText also serve as the grab id and the pay id, and
        // redPocketId and sourceType as channel and request code. The same values go to
        // setRedPocketInfo below.
        RedPocketUtils.grabLuckyMoneyId = this.secondButtonText;
        RedPocketUtils.payId = this.thirdButtonText;
        RedPocketUtils.channel = this.redPocketId;
        RedPocketUtils.requestCode = this.sourceType;
        RedPocketUtils.hostUin = this.uin;
        RedPocketUtils.uiHandler = this.handler;
        // extraText appears only here, as the second text argument.
        qZoneKouLingRedPocketPopupWindow.setRedPocketInfo(this.secondButtonText, this.extraText, this.thirdButtonText, this.flags, this.redPocketId, this.sourceType);
        qZoneKouLingRedPocketPopupWindow.show();
    }
}

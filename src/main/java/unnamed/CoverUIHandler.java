/*
 * Dispatches messages on the given looper to an AbsCoverUI: each known what code calls one show or
 * update method on the UI, and any other code is passed on whole to onReceiveMsg.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.mobileqq.qzoneplayer.cover.ui.AbsCoverUI;

public class CoverUIHandler extends Handler {
    final AbsCoverUI ui;

    public CoverUIHandler(AbsCoverUI coverUI, Looper loop) {
        super(loop);
        ui = coverUI;
    }

    @Override
    public void handleMessage(Message msg) {
        // Clears other queued messages with the same what before handling, so a burst of identical
        // requests collapses into this one call.
        removeMessages(msg.what);
        switch (msg.what) {
            case 1: {
                ui.onShowStopView();
                break;
            }
            case 2: {
                ui.onShowWaitView();
                break;
            }
            case 4: {
                ui.onShowPlayCompleteView();
                break;
            }
            case 5: {
                ui.onShowPauseView();
                break;
            }
            case 6: {
                ui.onShowErrorView();
                break;
            }
            case 7: {
                ui.onShowRetryView();
                break;
            }
            case 8: {
                ui.onShowPlayFloatCompleteView();
                break;
            }
            case 10: {
                ui.onShowPlayingView();
                break;
            }
            case 48: {
                ui.onUpdate();
                break;
            }
            case 49: {
                ui.onUpdateUI();
                break;
            }
            // Codes without a case, such as 3 or 9, go to the UI's own handler along with the full
            // message.
            default: {
                ui.onReceiveMsg(msg);
                break;
            }
        }
    }
}

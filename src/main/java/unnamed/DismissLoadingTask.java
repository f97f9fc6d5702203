/*
 * Runnable that, when run, asks its PraiseHandler to dismiss the loading dialog. PraiseHandler
 * builds one of these for itself, and its dismissLoading removes that same task from the main
 * handler.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class DismissLoadingTask implements Runnable {
    final PraiseHandler handler;

    DismissLoadingTask(PraiseHandler handler) {
        this.handler = handler;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.handler.dismissLoading();
    }
}

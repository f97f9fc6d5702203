/*
 * Runnable whose run calls the static ToastController.dismiss, so dismissal can be posted.
 */
package com.syteria.widget;

import unnamed.ToastController;

public final class ToastDismissTask implements Runnable {
    public void run()
    {
        ToastController.dismiss();
    }
}

/*
 * Runnable that hands one account's card skin refresh to the manager on whatever thread runs it,
 * passing the given Handler along.
 */
package com.syteria.publish.service;

import android.os.Handler;

import unnamed.CardSkinManager;

public class QzoneNewCardSkinService$6 implements Runnable {
    final CardSkinManager manager;
    final long lUin;
    final Handler handler;

    public QzoneNewCardSkinService$6(final CardSkinManager manager, final long lUin, final Handler handler) {
        this.manager = manager;
        this.lUin = lUin;
        this.handler = handler;
    }
    
    @Override
    public void run() {
        this.manager.refresh(this.lUin, this.handler);
    }
}

/*
 * Reloads the feeds of the fragment held by an OpenMessageBoardReceiver. Afterwards, and only for
 * type 2 when that fragment has a header, it hides the header's banner.
 */
package com.syteria.homepage.ui.activity;

import unnamed.OpenMessageBoardReceiver;

public class OpenMessageBoardReceiver$1 implements Runnable {
    final OpenMessageBoardReceiver receiver;
    final int type;

    public OpenMessageBoardReceiver$1(OpenMessageBoardReceiver openmessageboardreceiver, int i) {
    	super();
    	receiver = openmessageboardreceiver;
    	type = i;
    }

    @Override
    public void run() {
    	receiver.fragment.reloadFeeds();
    	if (type == 2 && receiver.fragment.headerController != null)
    		receiver.fragment.headerController.hideBanner();
    }
}

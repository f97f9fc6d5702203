/*
 * Posted by initInBackground to a handler thread; when run, it sets the tool's static initialized
 * flag through onInitialized.
 */
package com.syteria.common.tool;

class OnekeyBeautifyTool$3
implements Runnable {
    final OnekeyBeautifyTool tool;

    OnekeyBeautifyTool$3(OnekeyBeautifyTool onekeyBeautifyTool) {
        this.tool = onekeyBeautifyTool;
    }

    @Override
    public void run() {
        this.tool.onInitialized();
    }
}

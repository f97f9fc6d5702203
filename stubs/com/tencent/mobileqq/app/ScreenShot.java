// Stand-in for the host app (com.tencent.mobileqq.app.ScreenShot): the host's screenshot editor window; it holds nothing here.
package com.tencent.mobileqq.app;

public class ScreenShot {

    public void release() {
    }
}

// Stand-in for the host app (com.tencent.mobileqq.shortvideo.tools.QzoneHandlerThreadFactory): one worker thread per name, shared with cooperation.qzone.thread.QzoneHandlerThreadFactory.
package com.tencent.mobileqq.shortvideo.tools;

import cooperation.qzone.thread.QzoneBaseThread;

public class QzoneHandlerThreadFactory {

    public static QzoneBaseThread getHandlerThread(String name) {
        return cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThread(name);
    }
}

// Stand-in for the host app (com.tencent.mobileqq.data.MessageForPtt): a voice message; where its file is kept.
package com.tencent.mobileqq.data;

public class MessageForPtt {

    /** The local file for a recording of audioType at path: the path itself. */
    public static String getLocalFilePath(int audioType, String path) {
        return path;
    }
}

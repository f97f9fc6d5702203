// Stand-in for the host app (com.tencent.mobileqq.transfile.BuddyTransfileProcessor): where the host keeps files sent to a friend.
package com.tencent.mobileqq.transfile;

import com.tencent.qphone.base.util.BaseApplication;

import java.io.File;

public class BuddyTransfileProcessor {

    public static final int FILE_TYPE_PTT = 2;

    /** A new file path under the app's files for uin's transfer of fileType (2 is a voice recording). */
    public static String getTransferFilePath(String uin, String fileName, int fileType, byte[] md5, boolean thumb) {
        File dir = new File(BaseApplication.getContext().getFilesDir(), uin + (fileType == FILE_TYPE_PTT ? "/ptt" : "/file"));
        dir.mkdirs();
        String name = fileName != null ? fileName : (fileType == FILE_TYPE_PTT ? "stream" + System.currentTimeMillis() + ".amr" : String.valueOf(System.currentTimeMillis()));
        return new File(dir, name).getAbsolutePath();
    }
}

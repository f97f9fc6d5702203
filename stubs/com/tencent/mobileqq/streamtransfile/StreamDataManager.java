// Stand-in for the host app (com.tencent.mobileqq.streamtransfile.StreamDataManager): where a voice recording's temporary file is kept.
package com.tencent.mobileqq.streamtransfile;

import java.io.File;

public class StreamDataManager {

    /** The temporary file next to path (path + ".tmp"). */
    public static File getTempFile(String path) {
        return new File(path + ".tmp");
    }
}

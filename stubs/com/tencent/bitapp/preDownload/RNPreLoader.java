// Stand-in for the host app (com.tencent.bitapp.preDownload.RNPreLoader): the runtime's downloaded native libraries; none are here.
package com.tencent.bitapp.preDownload;

import com.facebook.soloader.SoSource;

import java.io.File;

public class RNPreLoader {

    /** Where the downloaded libraries would be found; it finds none. */
    public static SoSource getSoSource() {
        return new SoSource() {
            @Override
            public int loadLibrary(String soName, int loadFlags) {
                return LOAD_RESULT_NOT_FOUND;
            }

            @Override
            public File unpackLibrary(String soName) {
                return null;
            }
        };
    }

    public static boolean isTbsSoReady() {
        return false;
    }

    public static boolean isX5SoExist() {
        return false;
    }
}

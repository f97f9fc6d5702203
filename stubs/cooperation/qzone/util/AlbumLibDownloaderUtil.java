// Stand-in for the host app (cooperation.qzone.util.AlbumLibDownloaderUtil): native album libraries the host downloads from its servers; nothing is downloaded here, so only what is already on disk counts.
package cooperation.qzone.util;

import java.io.File;

import mqq.app.MobileQQ;

public class AlbumLibDownloaderUtil {

    public static final String BEAUTY_SO_LIB_NAME = "libandroidndkbeauty.so";
    public static final String OPEN_SO_LIB_NAME = "libopencv_java3.so";
    public static final String LIB_DIR;
    public static final File libDir;
    public static final File mAlbumDir;

    private static final AlbumLibDownloaderUtil INSTANCE = new AlbumLibDownloaderUtil();

    static {
        File base = MobileQQ.getContext() != null ? MobileQQ.getContext().getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        libDir = new File(base, "qzone_album_lib");
        mAlbumDir = new File(libDir, "album");
        LIB_DIR = libDir.getPath();
    }

    public static AlbumLibDownloaderUtil getInstance() {
        return INSTANCE;
    }

    /** Whether the library file is on disk. */
    public boolean vertifySoIsOK(String libName, boolean checkMd5) {
        return new File(mAlbumDir, libName).isFile() || new File(libDir, libName).isFile();
    }

    public void downloadIfNeeded() {
    }

    public void startDownload() {
    }

    public void downloadPicBeautySo() {
    }

    public void downloadPicQulatitySo() {
    }

    public void downloadGifEncoderSo() {
    }

    public void download(String url, String name, Object listener) {
    }
}

/*
 * Supplies the player's native libraries from a downloaded package. parseConfig reads three
 * settings from QzoneConfig: the package spec, the expected size of each library and a downloader
 * switch. It then creates a NativeLibLoader2, which the other methods query for its directory and
 * completion state. a reports whether a library is ready, verifySo checks a file's size against
 * the configured value, and a_3 loads a library with System.load only after that check. Until a
 * config with a URL and a length has been parsed, the downloader is null, so getSoPath yields an
 * empty string, a_3 does nothing and a reports WAIT.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.proxy.feedcomponent.manager.VideoAsyncNativeLibLoader$1;
import com.syteria.proxy.feedcomponent.manager.VideoAsyncNativeLibLoader$2;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.oskplayer.support.loader.NativeLibLoader;
import com.tencent.oskplayer.util.ThreadUtils;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.io.File;
import java.util.HashMap;

public class VideoNativeLibLoader implements NativeLibLoader {
    public static final String TAG = "NativeLibLoader";
    /**
     * Set by parseConfig and read by getSoPath and a. It is volatile, so a thread reading it sees
     * an assignment made on another thread.
     */
    private volatile NativeLibLoader2 downloader = null;
    /**
     * Maps a library name to its expected file size in bytes. It is rebuilt on each parseConfig
     * run that finds the downloader null, and verifySo fails every check while the map is null.
     */
    private HashMap soSizeMap = null;

    public void scheduleDownload() {
        // Posts a task to the background handler thread after a delay read from config, with 8000
        // as the default.
        int delaytime = QzoneConfig.getInstance().getConfig("VideoSDKSetting", "videoheroplayerlibdownloaddelay", 8000);
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(new VideoAsyncNativeLibLoader$1(this), delaytime);
    }

    private void parseConfig() {
        // Runs only while no downloader exists, so once one has been created, later calls change
        // nothing.
        if (this.downloader == null) {
            String playerLibUrl = QzoneConfig.getInstance().getConfig("VideoSDKSetting", "videoheroplayerlibsurlu2", "https://download.example/sngapp/app/update/20180914004354_2699/liboskplayer_158.jar|1807089|54ed43f50ebf53c6489b14d912113dfd");
            String playerSoInfo = QzoneConfig.getInstance().getConfig("VideoSDKSetting", "videoheroplayerlibsurlsoinfou1", "ijkffmpeg:2379208|ijkplayer:265088|ijksdl:227024|c++_shared:669136|oskcontrib:157232");
            int useNewDownloader = QzoneConfig.getInstance().getConfig("VideoSDKSetting", "videoheroplayerlibsnewdownloader", 1);
            PlayerLogUtil.log(4, TAG, "playerLibUrlConfig " + playerLibUrl);
            PlayerLogUtil.log(4, TAG, "playerSoInfoConfig " + playerSoInfo);
            PlayerLogUtil.log(4, TAG, "downloaderConfig " + useNewDownloader);
            try {
                boolean willUseNewDownloader = false;
                // Any positive switch value picks NativeLibDownloader2, which also receives the
                // md5; zero or less picks DefaultNativeLibDownloader with the URL only.
                if (useNewDownloader > 0) {
                    willUseNewDownloader = true;
                }
                String url = "";
                long length = -1;
                String md5 = "";
                // format: url|length|md5
                if (!TextUtils.isEmpty(playerLibUrl)) {
                    // A spec with fewer than three parts leaves url empty and length -1, so no
                    // downloader is built. A non-numeric length throws NumberFormatException,
                    // which the catch below logs.
                    String[] urlDetail = playerLibUrl.split("\\|");
                    if (urlDetail.length >= 3) {
                        url = urlDetail[0];
                        length = Long.parseLong(urlDetail[1]);
                        md5 = urlDetail[2];
                    }
                }
                this.soSizeMap = new HashMap();
                // format: name:size|name:size|...
                if (!TextUtils.isEmpty(playerSoInfo)) {
                    // Example: 'a:10|b:20' gives {a=10, b=20}. Pieces without ':' are skipped, and
                    // a bad size aborts parsing with a logged error, leaving the map partly filled
                    // and no downloader.
                    for (String soInfo : playerSoInfo.split("\\|")) {
                        if (!TextUtils.isEmpty(soInfo)) {
                            String[] soLibDetail = soInfo.split(":");
                            if (soLibDetail.length >= 2) {
                                this.soSizeMap.put(soLibDetail[0], Long.valueOf(Long.parseLong(soLibDetail[1])));
                            }
                        }
                    }
                }
                // A downloader is built only when a URL and a parsed length are both present; a
                // task is then handed to ThreadUtils.a.
                if (!TextUtils.isEmpty(url) && length != -1) {
                    NativeLibDownloader downloader;
                    if (willUseNewDownloader) {
                        downloader = new NativeLibDownloader2(url, md5);
                    } else {
                        downloader = new DefaultNativeLibDownloader(url);
                    }
                    this.downloader = new NativeLibLoader2(url, length, md5, downloader);
                    PlayerLogUtil.log(4, TAG, "current playerLibUrl=" + url);
                    ThreadUtils.a(new VideoAsyncNativeLibLoader$2(this), "VideoAsyncNativeLibLoader");
                }
            } catch (Exception e) {
                PlayerLogUtil.log(6, TAG, "error parse config " + PlayerLogUtil.formatException(e));
            }
        }
    }

    /**
     * Example: libName 'foo' gives the loader's library directory followed by '/libfoo.so' on
     * Unix-like systems. An empty result means no downloader exists yet.
     */
    private String getSoPath(String libName) {
        if (this.downloader == null) {
            return "";
        }
        return this.downloader.getNativeLibDir() + File.separator + "lib" + libName + ".so";
    }

    @Override
    public void a_3(String libName) {
        // An empty path is logged and ignored without throwing, while a path that fails verifySo
        // throws UnsatisfiedLinkError; by then verifySo may already have deleted that file.
        String sopath = getSoPath(libName);
        PlayerLogUtil.log(4, TAG, "loadLibrary " + libName + ", sopath=" + sopath);
        if (TextUtils.isEmpty(sopath)) {
            PlayerLogUtil.log(4, TAG, "empty soPath loadLibrary has no effect");
        } else if (verifySo("loadLibrary", libName)) {
            System.load(getSoPath(libName));
        } else {
            throw new UnsatisfiedLinkError(libName + " is not verified!");
        }
    }

    // Compares the file size of the library with the configured size; a mismatching file is deleted.
    private boolean verifySo(String tag, String libName) {
        String soPath = getSoPath(libName);
        if (TextUtils.isEmpty(soPath)) {
            PlayerLogUtil.log(6, TAG, tag + " VerifySo failed! soPath empty");
            return false;
        }
        PlayerLogUtil.log(4, TAG, tag + " VerifySo path=" + soPath + ",pid=" + android.os.Process.myPid());
        File file;
        if (this.soSizeMap == null) {
            PlayerLogUtil.log(6, TAG, tag + " VerifySo failed!  mSoInfoHashMap empty");
            PlayerLogUtil.log(6, TAG, tag + " VerifySo failed! soPath empty");
            return false;
        } else if (!this.soSizeMap.containsKey(libName)) {
            PlayerLogUtil.log(6, TAG, tag + " VerifySo failed! libName=" + libName + " can not be verified");
            return false;
        } else {
            // File.length() returns 0 for a missing file, so a missing library fails the size
            // check unless its expected size is 0, and the delete attempt then reports failure.
            try {
                file = new File(soPath);
                if (file.length() == ((Long) this.soSizeMap.get(libName)).longValue()) {
                    PlayerLogUtil.log(4, TAG, tag + " VerifySo success libName=" + libName + ",length=" + file.length());
                    return true;
                }
                boolean deleted = file.delete();
                PlayerLogUtil.log(6, TAG, tag + " VerifySo failed! libName=" + libName + ", length=" + file.length() + ",expected length=" + this.soSizeMap.get(libName) + ", delete " + file + (deleted ? " success" : " fail"));
                return false;
            } catch (Exception e) {
                PlayerLogUtil.log(6, TAG, tag + " VerifySo failed! libName=" + libName + PlayerLogUtil.formatException(e));
                return false;
            }
        }
    }

    @Override
    public State a(String libName) {
        File file;
        if (this.downloader != null) {
            PlayerLogUtil.log(4, TAG, "isLibReadyToLoad " + libName + ", sopath=" + getSoPath(libName));
        }
        // 2 marks the qzone process
        if (BaseApplicationImpl.processType != 2) {
            PlayerLogUtil.log(4, TAG, "isLibReadyToLoad FALSE, the process is not qzone, isLibReadyToLoad failed, pid = " + BaseApplicationImpl.processType);
            try {
                file = new File(getSoPath(libName));
                if (!file.isFile() || !file.exists() || !verifySo("isLibReadyToLoadNonQzoneProcess", libName)) {
                    return State.WAIT;
                }
                return State.TRUE;
            } catch (Exception e) {
                PlayerLogUtil.log(6, TAG, "isLibReadyToLoadNonQzoneProcess FALSE " + PlayerLogUtil.formatException(e));
                return State.FALSE;
            }
        } else if (this.downloader == null || !this.downloader.isComplete()) {
            PlayerLogUtil.log(4, TAG, "isLibReadyToLoad WAIT ");
            return State.WAIT;
        } else {
            try {
                file = new File(getSoPath(libName));
                if (file.isFile() && file.exists()) {
                    if (verifySo("isLibReadyToLoad", libName)) {
                        PlayerLogUtil.log(4, TAG, "isLibReadyToLoad TRUE");
                        return State.TRUE;
                    }
                    PlayerLogUtil.log(5, TAG, "isLibReadyToLoad FALSE verifySo " + libName + " failed, call downloader invalidate");
                    this.downloader.invalidateHandledVersion();
                    return State.FALSE;
                }
                PlayerLogUtil.log(5, TAG, "isLibReadyToLoad FALSE missing library " + libName + " call downloader invalidate");
                this.downloader.invalidateHandledVersion();
                return State.FALSE;
            } catch (Exception e2) {
                PlayerLogUtil.log(6, TAG, "isLibReadyToLoad FALSE " + PlayerLogUtil.formatException(e2));
                return State.FALSE;
            }
        }
    }
}

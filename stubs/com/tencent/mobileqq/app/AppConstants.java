// Stand-in for the host app (com.tencent.mobileqq.app.AppConstants): the host's storage paths and names.
package com.tencent.mobileqq.app;

import android.os.Environment;

public class AppConstants {

    /** External storage root. */
    public static final String az = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String SDCARD_PATH = az + "/tencent/MobileQQ/";
    public static final String STORAGE_PATH = az + "/tencent/";
    public static final String EXTERNAL_CACHE_PATH = az + "/Android/data/com.tencent.mobileqq/cache/";
    public static final String SAVE_IMAGE_DIR = az + "/Tencent/QQ_Images/";
    public static final String IMAGE_SAVE_DIR = SAVE_IMAGE_DIR;
    /** Album-name part of the host's album paths. */
    public static final String ALBUM_CONSTANT = "QQ_Images";
    /** Names of the NetworkUtil.getNetworkType values. */
    public static final String[] NETWORK_TYPE_NAMES = {"none", "Wi-Fi", "2G", "3G", "4G"};
}

// Stand-in for the host app (com.tencent.open.downloadnew.DownloadConstants): the keys of the host downloader's parameters.
package com.tencent.open.downloadnew;

public class DownloadConstants {

    public static final String PARAM_APP_ID = "PARAM_SNG_APPID";
    public static final String PARAM_URL = "PARAM_URL";
    public static final String PARAM_PACKAGE_NAME = "PARAM_PACKAGENAME";
    public static final String PARAM_ACTION_CODE = "PARAM_ACTIONCODE";
    public static final String PARAM_CHANNEL = "PARAM_VIA";
    public static final String PARAM_APP_NAME = "PARAM_APPNAME";
    public static final String PARAM_LEGACY_REPORT = "PARAM_LEGACY_REPORT";
    public static final String PARAM_DOWNLOAD_TYPE = "PARAM_DOWNLOAD_TYPE";
    public static final String PARAM_SHOW_NOTIFICATION = "PARAM_SHOW_NOTIFICATION";
    public static final String PARAM_AUTO_INSTALL = "PARAM_AUTO_INSTALL";
    public static final String PARAM_VERSION_CODE = "PARAM_VERSION_CODE";
    public static final String PARAM_MY_APP_ID = "PARAM_MY_APP_ID";
    public static final String PARAM_SOURCE_TYPE = "PARAM_SOURCE_TYPE";
    public static final String PARAM_OPTION_FLAG = "PARAM_OPTION_FLAG";
    public static final String PARAM_TO_PAGE_TYPE = "PARAM_TO_PAGE_TYPE";
    public static final String PARAM_AUTO_DOWNLOAD = "PARAM_AUTO_DOWNLOAD";
    public static final String APP_ID = "appid";
    public static final String PACKAGE_NAME = "packageName";
    public static final String VERSION_CODE = "versionCode";
    public static final String QUERY_DOWNLOAD_INFO = "queryDownloadInfo";
}

// Stand-in for the host app (com.tencent.bitapp.Const): BitApp runtime switches.
package com.tencent.bitapp;

public class Const {

    /** Bundles are downloaded by the plug-in's own downloader. */
    public static boolean useQzoneDownloader;
}

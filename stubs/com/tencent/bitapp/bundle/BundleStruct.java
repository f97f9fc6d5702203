// Stand-in for the host app (com.tencent.bitapp.bundle.BundleStruct): what is known of one bundle module: where to get it and how to check it.
package com.tencent.bitapp.bundle;

public class BundleStruct {

    public int module_id;
    public int module_state;
    public int module_version;
    public String download_url;
    public String md5;
    public boolean decrypt;
    public String pwd;
}

// Stand-in for the host app (com.tencent.bitapp.pre.PreConst): folders the BitApp runtime keeps modules in.
package com.tencent.bitapp.pre;

public class PreConst {

    public static String DEFAULT_NODE_MODULES_SAVE_FOLDER;
    public static String DEFAULT_OUT_MODULES_SAVE_FOLDER;
}

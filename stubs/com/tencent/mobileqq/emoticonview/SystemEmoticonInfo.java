// Stand-in for the host app (com.tencent.mobileqq.emoticonview.SystemEmoticonInfo): a system face; the host's face table is not here, so it is empty.
package com.tencent.mobileqq.emoticonview;

public class SystemEmoticonInfo extends EmoticonInfo {

    /** Face codes in panel order. */
    public static final int[] codeTable = new int[0];

    public int code;
}

// Stand-in for the host app (com.tencent.mobileqq.emoticonview.EmoticonInfo): one emoticon picked in the host's emoticon panel.
package com.tencent.mobileqq.emoticonview;

public class EmoticonInfo {

    /** 1 is a system face, 2 an emoji. */
    public int type;
}

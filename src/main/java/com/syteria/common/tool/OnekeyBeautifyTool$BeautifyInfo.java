package com.syteria.common.tool;

import java.io.Serializable;

/**
 * Serializable. Processing sets beautifyImagePath on success and clears it, with needBeautify, on
 * failure.
 */
public class OnekeyBeautifyTool$BeautifyInfo
implements Serializable {
    public String beautifyImagePath;
    public String originalImagePath;
    public boolean needBeautify;

    public OnekeyBeautifyTool$BeautifyInfo(String originalImagePath, String beautifyImagePath, boolean needBeautify) {
        this.originalImagePath = originalImagePath;
        this.beautifyImagePath = beautifyImagePath;
        this.needBeautify = needBeautify;
    }
}

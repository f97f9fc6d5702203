// Stand-in for the host app (com.tencent.mobileqq.utils.RecordParams): voice recording settings.
package com.tencent.mobileqq.utils;

public class RecordParams {

    public static int defaultSampleRate = 16000;
}

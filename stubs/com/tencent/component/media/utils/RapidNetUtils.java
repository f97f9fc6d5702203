// Stand-in for the image library's super-resolution network (com.tencent.component.media.utils.RapidNetUtils): its native engine is not here, so nothing is set up and the benchmark reports failure (-1).
package com.tencent.component.media.utils;

public class RapidNetUtils {

    public static void preInit() {
    }

    public static int runBenchmark() {
        return -1;
    }
}

// Stand-in for the Tencent video cloud's data source (com.tencent.mobileqq.qzoneplayer.videosource.TcDataSourceUtils): the cloud SDK is not in this build, so there is no factory.
package com.tencent.mobileqq.qzoneplayer.videosource;

public class TcDataSourceUtils {
    public static Object getDataSourceFactory() {
        return null;
    }
}

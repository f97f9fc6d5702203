/*
 * Implemented by users of the task listeners, which pass each finished task's response struct
 * here.
 */
package unnamed;

import com.qq.taf.jce.JceStruct;

/**
 * 功能：网络请求回调
 */
public interface ResponseCallback {

    void onResponse(JceStruct response);

}

// Stand-in for the host app's request-url monitor (HttpReporter): the monitor is not here, so a url handed to it is not reported anywhere.
package com.syteria.commoncode.module.verticalvideolayer;

public class HttpReporter {

    private static final HttpReporter INSTANCE = new HttpReporter();

    public static HttpReporter getInstance() {
        return INSTANCE;
    }

    /** The host's monitor is not here: nothing is reported. */
    public void reportMatrixReqUrl(String url) {
    }
}

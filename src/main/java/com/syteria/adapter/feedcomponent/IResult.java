package com.syteria.adapter.feedcomponent;

import android.os.Bundle;

/**
 * The outcome of one service request as the feed component sees it (QZoneResult is one).
 */
public interface IResult {

    boolean getSucceed();

    int getReturnCode();

    String getMessage();

    Object getData();

    Bundle getBundle();
}

// Stand-in for the host app (com.tencent.mobileqq.emoticonview.EmoticonCallback): told of what the user does in the host's emoticon panel.
package com.tencent.mobileqq.emoticonview;

import android.graphics.drawable.Drawable;

public interface EmoticonCallback {

    void send(EmoticonInfo info);

    void send();

    void delete();

    boolean onLongClick(EmoticonInfo info);

    void onShowPopup(EmoticonInfo old, EmoticonInfo info, Drawable drawable);

    void onHidePopup(EmoticonInfo info);

    void emoticonMall();

    void setting();

    /** The panel's extra button was tapped. */
    default void onButtonClick() {
    }
}

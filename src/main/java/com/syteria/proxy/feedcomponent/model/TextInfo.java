/*
 * A text segment that may carry a link; fields marked NeedParcel hold the text, url, link flag and
 * a post string for SmartParcelable.
 */
package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class TextInfo implements SmartParcelable {

    public TextInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
	@NeedParcel
	public String text;
	@NeedParcel
	public String url;
	@NeedParcel
	public boolean isLink;
	@NeedParcel
	public String post;
}

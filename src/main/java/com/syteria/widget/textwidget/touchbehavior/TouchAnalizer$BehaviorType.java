/*
 * Holds no state; its constructor only names the MobileQQ class when DO_VERIFY_CLASSES is set.
 */
package com.syteria.widget.textwidget.touchbehavior;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class TouchAnalizer$BehaviorType
{
	public TouchAnalizer$BehaviorType()
	{
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
			MobileQQ.class.getName();
	}
}

/*
 * A marker interface with no methods, so implementing it adds no required behaviour.
 */
package com.tencent.mobileqq.qzoneplayer.video;

public abstract interface IndividualAutoVideoControlView$OnControllerEventListener
{
}

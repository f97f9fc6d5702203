/*
 * Marker interface with no methods, so implementers take on no obligations.
 */
package com.syteria.proxy.feedcomponent.manager;

public abstract interface IFakeDataHelper
{
}

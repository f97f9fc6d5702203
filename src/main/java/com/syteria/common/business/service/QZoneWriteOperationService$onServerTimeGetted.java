/*
 * Callback interface whose single method receives one long value.
 */
package com.syteria.common.business.service;

public abstract interface QZoneWriteOperationService$onServerTimeGetted
{
	public abstract void onTimeReceived(long paramLong);
}

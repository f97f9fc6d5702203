/*
 * Callback interface with a single method that receives two strings, a boolean and an Intent.
 */
package com.syteria.common.business.service;

import android.content.Intent;

public abstract interface QZoneWriteOperationService$OnEncodeResultLisener
{
	public abstract void onEncodeResult(String paramString1, String paramString2, boolean paramBoolean, Intent paramIntent);
}

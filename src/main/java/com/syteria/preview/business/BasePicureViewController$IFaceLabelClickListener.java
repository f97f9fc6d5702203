/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.syteria.preview.business;

public abstract interface BasePicureViewController$IFaceLabelClickListener
{
}

/*
 * Declares no members, so implementing it adds no obligations.
 */
package com.syteria.proxy.feedcomponent.ui;

public abstract interface IFeedUIBusiness
{}

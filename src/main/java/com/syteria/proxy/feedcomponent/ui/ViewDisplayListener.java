/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.syteria.proxy.feedcomponent.ui;

public abstract interface ViewDisplayListener
{}

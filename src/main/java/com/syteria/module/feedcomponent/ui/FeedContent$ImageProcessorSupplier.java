/*
 * Empty marker interface with no members.
 */
package com.syteria.module.feedcomponent.ui;

public abstract interface FeedContent$ImageProcessorSupplier
{
}

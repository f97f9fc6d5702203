/*
 * Declares no members; implementing it adds no obligations.
 */
package com.syteria.proxy.feedcomponent.ui;

public abstract interface SuperLikeAnimator
{}

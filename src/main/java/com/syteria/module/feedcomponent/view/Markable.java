/*
 * Empty type shared by marker hosts and the markers themselves.
 */
package com.syteria.module.feedcomponent.view;

public interface Markable {}

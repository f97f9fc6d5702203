/*
 * Declares a listener interface with no methods, so implementing it requires nothing.
 */
package com.syteria.proxy.albumcomponent.ui.widget;

public interface ImageCenterCropHelper$OnCropProcessListener {
}

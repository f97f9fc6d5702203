/*
 * Single-method callback that receives the LocalGifData of a clicked GIF view.
 */
package com.syteria.publish.ui.activity;

import com.syteria.util.LocalGifScanner;

public interface QzoneGifChooserAdapter$OnClickGifViewListener {
    void onGifClick(LocalGifScanner.LocalGifData data);
}

/*
 * Callback that receives the list of pictures for the icon animation.
 */
package com.syteria.publish.ui.activity;

import java.util.List;

public interface publishMoodGifIconAnim$GetAnimPictureListener {
    void onAnimPicturesLoaded(List pictures);
}

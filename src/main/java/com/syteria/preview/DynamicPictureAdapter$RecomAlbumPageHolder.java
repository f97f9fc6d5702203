/*
 * Holds the recommendation page found inside an inflated row view, so the adapter can reach it
 * later through the view's tag.
 */
package com.syteria.preview;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.widget.AlbumRecomGalleryPage;

import mqq.app.MobileQQ;

public class DynamicPictureAdapter$RecomAlbumPageHolder {
    public AlbumRecomGalleryPage recomPage;

    public DynamicPictureAdapter$RecomAlbumPageHolder() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * A null root leaves recomPage unset; otherwise the page is looked up once by view id and
     * cast.
     */
    public void bindViews(View rootView) {
        if (rootView != null) {
            this.recomPage = ((AlbumRecomGalleryPage) rootView.findViewById(2131371359));
        }
    }
}

/*
 * Runnable that makes the captured view clickable again when run, doing nothing if the view is
 * null.
 */
package com.syteria.album.util;

import android.view.View;

public final class QZoneAlbumUtil$5
    implements Runnable
{

    @Override
    public void run()
    {
        if (view != null)
        {
            view.setClickable(true);
        }
    }

    final View view;

    public QZoneAlbumUtil$5(View view1)
    {
        view = view1;
    }
}

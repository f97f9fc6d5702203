/*
 * Appends a loaded list of recommended videos to the presenter's adapter, reached through the
 * PresenterVideoListCallback it was built with. The adapter is looked up when the runnable runs,
 * so if none exists yet the list is dropped.
 */
package com.syteria.commoncode.module.videolayer.presenter;

import java.util.ArrayList;

import unnamed.PresenterVideoListCallback;

public class VideoLayerFragmentPresenter$1$1
    implements Runnable
{

    public VideoLayerFragmentPresenter$1$1(PresenterVideoListCallback presentervideolistcallback, ArrayList arraylist)
    {
        presenter = presentervideolistcallback;
        items = arraylist;
    }

    @Override
    public void run()
    {
        if(presenter.presenter.adapter != null)
            presenter.presenter.adapter.appendItems(items);
    }

    final PresenterVideoListCallback presenter;
    final ArrayList items;
}

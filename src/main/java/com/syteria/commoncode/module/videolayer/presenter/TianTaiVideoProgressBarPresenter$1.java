/*
 * Turns a playback position, duration and buffered position into primary and secondary progress on
 * the presenter's progress bar, as thousandths of the duration.
 */
package com.syteria.commoncode.module.videolayer.presenter;

import unnamed.VideoProgressPresenter;

public class TianTaiVideoProgressBarPresenter$1
    implements Runnable
{

    public TianTaiVideoProgressBarPresenter$1(VideoProgressPresenter videoprogresspresenter, long l, long l1, long l2)
    {
        presenter = videoprogresspresenter;
        position = l;
        duration = l1;
        bufferedPosition = l2;
    }

    @Override
    public void run()
    {
        // A negative position counts as 0 and one past the end counts as the duration.
        long progress = position;
        if(progress < 0L)
            progress = 0L;
        if(progress >= duration)
            progress = duration;
        // A zero or negative duration skips the update, which also avoids dividing by zero;
        // position 30000 of 120000 gives 0.25, so progress 250.
        if(presenter.progressBar != null && duration > 0L) {
            float percentage = (float)progress / duration;
            presenter.progressBar.setProgress((int)(percentage * 1000F));
            percentage = (float)bufferedPosition / duration;
            presenter.progressBar.setSecondaryProgress((int)(percentage * 1000F));
        }
    }

    final long bufferedPosition;
    final long duration;
    final VideoProgressPresenter presenter;
    final long position;
}

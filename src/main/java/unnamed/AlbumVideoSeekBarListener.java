/*
 * Forwards SeekBar events from a QzoneAlbumVideoControlView in two steps. Each event first goes to
 * a listener taken from the view. Then, if the view has a seek callback, the same event is
 * reported to it as a seek, a seek start or a seek end.
 */
package unnamed;

import android.widget.SeekBar;

import com.syteria.preview.QzoneAlbumVideoControlView;

public class AlbumVideoSeekBarListener
  implements SeekBar.OnSeekBarChangeListener
{
  final QzoneAlbumVideoControlView view;

  public AlbumVideoSeekBarListener(QzoneAlbumVideoControlView view)
  {
    this.view = view;
  }

  public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
    // The progress value goes to the seek callback unchanged as the seek position, together with
    // the view's duration.
    QzoneAlbumVideoControlView.getProgressChangeListener(this.view).onProgressChanged(paramSeekBar, paramInt, paramBoolean);
    // The seek callback may be null and is fetched again on each event, so one set later takes
    // effect at once.
    if (QzoneAlbumVideoControlView.getSeekCallback(this.view) != null)
      QzoneAlbumVideoControlView.getSeekCallback(this.view).onSeek(paramInt, QzoneAlbumVideoControlView.getDuration(this.view));
  }

  public void onStartTrackingTouch(SeekBar paramSeekBar)
  {
    QzoneAlbumVideoControlView.getTrackingStartListener(this.view).onStartTrackingTouch(paramSeekBar);
    if (QzoneAlbumVideoControlView.getSeekCallback(this.view) != null)
      QzoneAlbumVideoControlView.getSeekCallback(this.view).onSeekStart();
  }

  public void onStopTrackingTouch(SeekBar paramSeekBar)
  {
    QzoneAlbumVideoControlView.getTrackingStopListener(this.view).onStopTrackingTouch(paramSeekBar);
    if (QzoneAlbumVideoControlView.getSeekCallback(this.view) != null)
      QzoneAlbumVideoControlView.getSeekCallback(this.view).onSeekEnd();
  }
}

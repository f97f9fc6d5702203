/*
 * Pauses playback through the fragment's layerController when the reply panel reports a click; a
 * cancel does nothing.
 */
package unnamed;

class VideoLayerDismissListener
    implements ReplyPanelClickCallback
{
    final VideoLayerFragment fragment;

    VideoLayerDismissListener(VideoLayerFragment paramVideoLayerFragment)
    {
        this.fragment = paramVideoLayerFragment;
    }

    @Override
    public void onReplyClick()
    {
        this.fragment.layerController.pauseVideo();
    }

    @Override
    public void onReplyCancel()
    {
    }
}

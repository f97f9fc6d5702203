/*
 * Reports reply-panel state to EventCenter on "event_type_bottom_view". It posts what 2 when the
 * panel shows and 1 when input ends, the same 1 the fragment posts when back closes the panel;
 * hide and input start post nothing.
 */
package unnamed;

import com.syteria.common.event.EventCenter;

class VideoLayerBottomListener
    implements ReplyPanelCallback
{
    final VideoLayerFragment fragment;

    VideoLayerBottomListener(VideoLayerFragment paramVideoLayerFragment)
    {
        this.fragment = paramVideoLayerFragment;
    }

    @Override
    public void onShow()
    {
        EventCenter.getInstance().post("event_type_bottom_view", 2);
    }

    @Override
    public void onHide()
    {
    }

    @Override
    public void onInputStart()
    {
    }

    @Override
    public void onInputEnd()
    {
        EventCenter.getInstance().post("event_type_bottom_view", 1);
    }
}

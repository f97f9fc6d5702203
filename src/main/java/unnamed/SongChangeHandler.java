/*
 * Player listener that tracks which song the owning ComponentEventDispatcher is playing and sends
 * message 156 to its uiHandler when that changes. For states 1 and 2 it compares the new song with
 * the stored one, by stringId for type 7 and by numeric id otherwise, and notifies only on a
 * difference. Any other state clears both ids and notifies whenever a handler exists. A null state
 * or a null songInfo is ignored.
 */
package unnamed;

import com.tencent.mobileqq.music.SongInfo;

class SongChangeHandler implements PlayerListener
{
    final ComponentEventDispatcher owner;

    SongChangeHandler(ComponentEventDispatcher owner)
    {
        this.owner = owner;
    }

    @Override
    public void onPlayerState(MusicPlayState musicPlayState)
    {
        if (musicPlayState == null || musicPlayState.songInfo == null)
            return;

        switch (musicPlayState.state)
        {
            case 1:
            case 2:
                int type = musicPlayState.songInfo.type;
                SongInfo songInfo = musicPlayState.songInfo;
                if (type == 7)
                {
                    // playingSongStringId must not be null, since equals is called on it; the
                    // default branch resets it to "" rather than null.
                    if (!this.owner.playingSongStringId.equals(musicPlayState.songInfo.stringId))
                    {
                        this.owner.playingSongStringId = musicPlayState.songInfo.stringId;
                        if (this.owner.uiHandler != null)
                        {
                            this.owner.uiHandler.sendEmptyMessage(156);
                        }
                    }
                }
                else if (this.owner.playingSongId != musicPlayState.songInfo.id)
                {
                    this.owner.playingSongId = musicPlayState.songInfo.id;
                    if (this.owner.uiHandler != null)
                    {
                        this.owner.uiHandler.sendEmptyMessage(156);
                    }
                }

                break;
            default:
                // The values -1 and "" mark that nothing is playing, so the next play event with
                // any other id or stringId sends a notification.
                this.owner.playingSongId = -1L;
                this.owner.playingSongStringId = "";
                if (this.owner.uiHandler == null)
                    return;
                this.owner.uiHandler.sendEmptyMessage(156);
        }

        return;
    }
}

/*
 * Keeps a feed presenter's playing-music state in step with player state changes and drives the
 * sound view registered last. setCurrentPlayable stops the previous view and holds the new one
 * through a weak reference. onStateChanged plays or stops that view when its sound path equals the
 * reported musicId, then updates the presenter's playing id or musicId and notifies it.
 */
package unnamed;

import com.syteria.common.logic.presenter.BaseFeedPresenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.IQusicListener;
import com.syteria.music.IQusicListener.StateWrapper;
import com.syteria.proxy.feedcomponent.widget.ISoundPlayable;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class MusicPlayListener implements IQusicListener {
    final BaseFeedPresenter presenter;
    /**
     * This is null until a non-null view is set, and get() returns null once the view is
     * collected; in both cases there is no view to drive.
     */
    WeakReference playableRef;

    private MusicPlayListener(BaseFeedPresenter presenter) {
        this.presenter = presenter;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    // Accessor for the private constructor; the second argument is unused.
    public MusicPlayListener(BaseFeedPresenter presenter, DeleteFeedClickListener unused) {
        this(presenter);
    }

    @Override
    public void onStateChanged(IQusicListener.StateWrapper state) {
        ISoundPlayable holder;
        if (state != null && state.info != null) {
            if (this.playableRef != null) {
                holder = (ISoundPlayable) this.playableRef.get();
            } else {
                holder = null;
            }
            switch (state.state) {
                case 1:
                case 2:
                    if (!(holder == null || holder.getSoundPath() == null || !holder.getSoundPath().equals(state.info.musicId))) {
                        holder.play();
                    }
                    // With code 5 the song is tracked by musicId and the playing id is reset to
                    // -1; with any other code it is tracked by numeric id and musicId is cleared.
                    // The presenter is notified only on a change, so a repeated state for the same
                    // song returns without notifying.
                    if (state.code == 5) {
                        if (!this.presenter.musicId.equals(state.info.musicId)) {
                            this.presenter.musicId = state.info.musicId;
                            // A null musicId is stored as an empty string, so the equals call on
                            // it above cannot throw on the next state.
                            if (this.presenter.musicId == null) {
                                this.presenter.musicId = "";
                            }
                            BaseFeedPresenter.setPlayingId(this.presenter, -1L);
                            this.presenter.notifyDataChanged();
                            return;
                        }
                        return;
                    } else if (BaseFeedPresenter.getPlayingId(this.presenter) != state.info.id) {
                        BaseFeedPresenter.setPlayingId(this.presenter, state.info.id);
                        this.presenter.musicId = "";
                        this.presenter.notifyDataChanged();
                        return;
                    } else {
                        return;
                    }
                case 3:
                case 4:
                    if (!(holder == null || holder.getSoundPath() == null || !holder.getSoundPath().equals(state.info.musicId))) {
                        holder.stop();
                    }
                    break;
                default:
                    break;
            }
            // States 3 and 4, and any unlisted state value, end here and clear both the playing id
            // and musicId before notifying.
            BaseFeedPresenter.setPlayingId(this.presenter, -1L);
            this.presenter.musicId = "";
            this.presenter.notifyDataChanged();
        }
    }

    public void setCurrentPlayable(ISoundPlayable holder) {
        ISoundPlayable tmp = null;
        if (this.playableRef != null) {
            tmp = (ISoundPlayable) this.playableRef.get();
        }
        if (tmp != null) {
            tmp.stop();
        }
        this.playableRef = holder != null ? new WeakReference(holder) : null;
    }
}

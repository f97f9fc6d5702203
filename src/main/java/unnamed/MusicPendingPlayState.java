/*
 * Mutable holder for a deferred play request. When pending is true, PlayerMessageHandler uses
 * total as the play mode, applies the intent and the state, plays songList, then clears pending.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;

public final class MusicPendingPlayState {
    public ArrayList songList = new ArrayList();
    public long songId;
    public int position;
    public int total;
    public int count;
    public boolean hasMore = false;
    public boolean isLoading = false;
    public int requestType;
    public volatile boolean pending = false;
    public String errorMessage = "";
    public long timestamp;
    public Intent intent;
}

/*
 * Interface for a music module that builds Intents for items, songs, URLs, shares and playlists.
 * It also builds item and callback views, binds item lists into views, and registers result and
 * player listeners. Results return through ObjectCallback, toggles through BooleanCallback2 and
 * player states through PlayerListener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

public interface MusicNavigator {
    public static final int MODE_SINGLE = 1;
    public static final int MODE_LIST = 2;

    Intent createItemIntent(long id);

    Intent createSongIntent(long id, String name);

    Intent createUrlIntent(String url);

    View createItemView(Context context, long id, int type);

    View createCallbackView(Context context, BooleanCallback2 booleanCallback2);

    /**
     * bindItems and bindItemsAnimated take identical parameters.
     */
    void bindItems(View view, List items, boolean enabled, int position, byte type, byte subType, int width, int height, byte flag);

    void setResultCallback(ObjectCallback objectCallback);

    void setListener(PlayerListener playerListener);

    Intent createShareIntent(long id, String name);

    Intent createPlaylistIntent(String url);

    void bindItemsAnimated(View view, List items, boolean enabled, int position, byte type, byte subType, int width, int height, byte flag);
}

package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;

/**
 * Told when an album request is answered, with the request, its response, the result code
 * (0 on success) and the server's message.
 */
public interface AlbumRequestCallback {
    void onResponse(AbsCompatRequest request, NetResponse response, int resultCode, String message);
}

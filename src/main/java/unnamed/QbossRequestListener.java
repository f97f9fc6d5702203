package unnamed;

import com.syteria.album.protocol.AbsCompatRequest;

/**
 * Handles the answer to an album request before its callback hears of it; returns whether the
 * response was taken.
 */
public interface QbossRequestListener {
    boolean onResponse(AbsCompatRequest request, NetResponse response);
}

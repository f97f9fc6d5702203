/*
 * Defines how callers list media codecs by index, check whether a codec's capabilities support a
 * MIME profile, and ask whether decoding is hardware accelerated.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecProvider {
    int getCodecCount();
    MediaCodecInfo getCodecInfo(int index);
    boolean supportsProfile(String mime, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isHardwareAccelerated();
}

// Stand-in for the image loader library's processor base for decoded bitmaps (com.tencent.component.media.image.RawImageProcessor).
package com.tencent.component.media.image;

public abstract class RawImageProcessor extends ImageProcessor {
}

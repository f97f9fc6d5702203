// Stand-in for the image loader library's image address type (com.tencent.component.media.image.ImageUrl): the code only declares fields of it.
package com.tencent.component.media.image;

public class ImageUrl {
}

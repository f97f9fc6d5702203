package unnamed;

import com.tencent.component.media.image.ImageUrl;

/**
 * Turns an ImageUrl into the bytes a feed table keeps for it, and back. The image address type
 * carries no fields of its own, so the bytes only record that a value was there: null stays null,
 * any other value becomes an empty array and reads back as a new ImageUrl.
 */
public class ImageUrlCodec {

    public byte[] toBytes(ImageUrl imageUrl) {
        return imageUrl == null ? null : new byte[0];
    }

    public ImageUrl fromBytes(byte[] bytes) {
        return bytes == null ? null : new ImageUrl();
    }

    public byte[] encode(ImageUrl imageUrl) {
        return toBytes(imageUrl);
    }

    public ImageUrl decode(byte[] bytes) {
        return fromBytes(bytes);
    }
}

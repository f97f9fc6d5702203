/*
 * Carries one video thumbnail's path, width and height for LocalPhotoScanner.queryVideoThumb.
 */
package unnamed;

class VideoThumbInfo {

    final LocalPhotoScanner scanner;

    VideoThumbInfo(LocalPhotoScanner thisScanner) {
        this.scanner = thisScanner;
    }

    public String thumbPath;
    public int thumbWidth;
    public int thumbHeight;

}

// Stand-in for the host app (cooperation.qzone.util.AlbumMarkerFileLoaderUtil): photo-marker model files the host downloads; nothing is downloaded here, so no file is there.
package cooperation.qzone.util;

public class AlbumMarkerFileLoaderUtil {

    private static final AlbumMarkerFileLoaderUtil INSTANCE = new AlbumMarkerFileLoaderUtil();

    public static AlbumMarkerFileLoaderUtil getInstance() {
        return INSTANCE;
    }

    public void download() {
    }

    public String getSoFilePath() {
        return null;
    }

    public String getThresholdFilePath() {
        return null;
    }

    public String getProtoFilePath() {
        return null;
    }

    public String getExclusiveFilePath() {
        return null;
    }

    public String getInclusiveFilePath() {
        return null;
    }

    /** The number of labels the model knows, as text; "0" with no model. */
    public String getLabelCount() {
        return "0";
    }
}

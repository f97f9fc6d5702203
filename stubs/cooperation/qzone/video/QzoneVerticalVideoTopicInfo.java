// Stand-in for the host app (cooperation.qzone.video.QzoneVerticalVideoTopicInfo): the topic and music a vertical video is made with.
package cooperation.qzone.video;

public class QzoneVerticalVideoTopicInfo {

    public String topicName;
    public String topicId;
    public String musicName;
    public String musicUrl;
    public String musicId;
    public String thumbUrl;

    public QzoneVerticalVideoTopicInfo setTopicName(String topicName) {
        this.topicName = topicName;
        return this;
    }

    public QzoneVerticalVideoTopicInfo setTopicId(String topicId) {
        this.topicId = topicId;
        return this;
    }

    public QzoneVerticalVideoTopicInfo setMusicName(String musicName) {
        this.musicName = musicName;
        return this;
    }

    public QzoneVerticalVideoTopicInfo setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
        return this;
    }

    public QzoneVerticalVideoTopicInfo setMusicId(String musicId) {
        this.musicId = musicId;
        return this;
    }

    public QzoneVerticalVideoTopicInfo setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
        return this;
    }
}

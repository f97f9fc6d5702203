/*
 * Fans playback events out to two listeners: first the listener of the manager's current video,
 * then the owner's weakly held listener. Each one is skipped when it is absent. Start, progress
 * and complete set the owner's flag to true, error sets it to false, and stop and pause leave it
 * alone. Before forwarding progress, it maps the play position onto the original stream when the
 * video is a set of highlight slices played back to back.
 */
package unnamed;

import com.tencent.component.utils.Pair;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

import java.util.ArrayList;
import java.util.Iterator;

class VideoPlayInfoForwarder implements BaseVideoManager.VideoPlayInfoListener {
    final VideoPlayerHost owner;

    VideoPlayInfoForwarder(VideoPlayerHost owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoPlayStart(VideoPlayInfoHolder holder) {
        if (this.owner.videoManager.getVideo() != null && this.owner.videoManager.getVideo().getVideoPlayInfoListener() != null) {
            this.owner.videoManager.getVideo().getVideoPlayInfoListener().onVideoPlayStart(holder);
        }

        // Set between the two deliveries, so the video's listener sees the old flag and the
        // owner's listener the new one.
        VideoPlayerHost.setFlag(this.owner, true);
        if (this.owner.listenerRef != null && this.owner.listenerRef.get() != null) {
            ((BaseVideoManager.VideoPlayInfoListener) this.owner.listenerRef.get()).onVideoPlayStart(holder);
        }

    }

    @Override
    public void onVideoPlayProgressUpdate(VideoPlayInfoHolder holder) {
        // The default is to pass the position through unchanged and not mark it as a highlight;
        // this is also the result when no slice contains the position.
        long position = holder.currentPositionMills;
        holder.currentPositionMillsOrigStream = position;
        holder.isLightspot = false;
        if (this.owner.videoManager.getVideo() != null && this.owner.videoManager.getVideo().getVideoPlayInfo() != null) {
            ArrayList lightSpotInfo = this.owner.videoManager.getVideo().getVideoPlayInfo().lightSpotInfo;
            if (lightSpotInfo != null && lightSpotInfo.size() > 0) {
                int totalSeconds = 0;
                int sliceIndex = 0;
                // -1 lets the first slice through the overlap check, since slice starts are
                // checked against it.
                int lastEnd = -1;

                Iterator iterator = lightSpotInfo.iterator();

                // slices are (start, end) pairs in seconds of the original stream, played back to back
                while (iterator.hasNext()) {
                    Pair slice = (Pair) iterator.next();
                    // A slice starting before the previous slice's end overlaps it and is skipped
                    // entirely.
                    if ((Integer) slice.first >= lastEnd) {
                        int duration = (Integer) slice.second;
                        duration -= (Integer) slice.first;
                        // Slices with zero or negative length add no time and do not move lastEnd.
                        if (duration > 0) {
                            totalSeconds += duration;
                            // totalSeconds is the playback time through the end of this slice, so
                            // the first slice whose cumulative end reaches the position holds it.
                            if (position <= (long) (totalSeconds * 1000)) {
                                holder.isLightspot = true;
                                // Offsets the position by the slice start minus the time played
                                // before the slice. With slices (10,20) and (30,35) and a position
                                // of 12000 ms, the first slice ends at 10000, so the second is
                                // used: 12000 + 30000 - 10000 = 32000 ms.
                                holder.currentPositionMillsOrigStream = position + (Integer) slice.first * 1000 - (totalSeconds - duration) * 1000;
                                PlayerLogUtil.log(3, VideoPlayerHost.getTag(this.owner), "lightSpot current in slice " + sliceIndex + ", positionInOrigStream=" + holder.currentPositionMillsOrigStream);
                                break;
                            }

                            // Only slices that count toward playback time advance lastEnd.
                            lastEnd = (Integer) slice.second;
                            ++sliceIndex;
                        }
                    }
                }
            }
        }

        if (this.owner.videoManager.getVideo() != null && this.owner.videoManager.getVideo().getVideoPlayInfoListener() != null) {
            this.owner.videoManager.getVideo().getVideoPlayInfoListener().onVideoPlayProgressUpdate(holder);
        }

        if (this.owner.listenerRef != null && this.owner.listenerRef.get() != null) {
            ((BaseVideoManager.VideoPlayInfoListener) this.owner.listenerRef.get()).onVideoPlayProgressUpdate(holder);
        }

        // Unlike start, the flag is set after both listeners have received the update.
        VideoPlayerHost.setFlag(this.owner, true);
    }

    @Override
    public void onVideoPlayStop(VideoPlayInfoHolder holder) {
        // Stop, like pause, forwards without changing the owner's flag.
        if (this.owner.videoManager.getVideo() != null && this.owner.videoManager.getVideo().getVideoPlayInfoListener() != null) {
            this.owner.videoManager.getVideo().getVideoPlayInfoListener().onVideoPlayStop(holder);
        }

        if (this.owner.listenerRef != null && this.owner.listenerRef.get() != null) {
            ((BaseVideoManager.VideoPlayInfoListener) this.owner.listenerRef.get()).onVideoPlayStop(holder);
        }

    }

    @Override
    public void onVideoPlayComplete(VideoPlayInfoHolder holder) {
        if (this.owner.videoManager.getVideo() != null && this.owner.videoManager.getVideo().getVideoPlayInfoListener() != null) {
            this.owner.videoManager.getVideo().getVideoPlayInfoListener().onVideoPlayComplete(holder);
        }

        VideoPlayerHost.setFlag(this.owner, true);
        if (this.owner.listenerRef != null && this.owner.listenerRef.get() != null) {
            ((BaseVideoManager.VideoPlayInfoListener) this.owner.listenerRef.get()).onVideoPlayComplete(holder);
        }

    }

    @Override
    public void onVideoPlayError(VideoPlayInfoHolder holder) {
        if (this.owner.videoManager.getVideo() != null && this.owner.videoManager.getVideo().getVideoPlayInfoListener() != null) {
            this.owner.videoManager.getVideo().getVideoPlayInfoListener().onVideoPlayError(holder);
        }

        // An error is the only event that sets the flag to false.
        VideoPlayerHost.setFlag(this.owner, false);
        if (this.owner.listenerRef != null && this.owner.listenerRef.get() != null) {
            ((BaseVideoManager.VideoPlayInfoListener) this.owner.listenerRef.get()).onVideoPlayError(holder);
        }

    }

    @Override
    public void onVideoPlayPause(VideoPlayInfoHolder holder) {
        if (this.owner.videoManager.getVideo() != null && this.owner.videoManager.getVideo().getVideoPlayInfoListener() != null) {
            this.owner.videoManager.getVideo().getVideoPlayInfoListener().onVideoPlayPause(holder);
        }

        if (this.owner.listenerRef != null && this.owner.listenerRef.get() != null) {
            ((BaseVideoManager.VideoPlayInfoListener) this.owner.listenerRef.get()).onVideoPlayPause(holder);
        }

    }
}

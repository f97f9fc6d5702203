/*
 * Measures loudness from interleaved 16-bit PCM. processPcm splits each chunk into one byte array
 * per channel, and distribute streams each array into that channel's PcmBuffer. Whenever a buffer
 * fills, distribute hands it to the channel's ChannelLevelStats and starts a new buffer.
 * getAudioEnergy and getAudioDuration average the per-channel totals. Every method synchronizes on
 * the instance, so the two arrays are never touched by two threads at once.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.exoplayer2.Format;

import java.lang.reflect.Array;

public class AudioLevelMeter {
   /**
    * Both arrays are created on the first distribute call and sized to that call's channel count;
    * their entries are filled lazily, one per channel.
    */
   private PcmBuffer[] channelBuffers = null;
   private ChannelLevelStats[] channelStats = null;

   public synchronized void processPcm(byte[] pcm, Format format) {
      int channelCount = format.h;
      boolean supportedChannelCount = channelCount > 0 && channelCount <= 2;
      Checks.checkArgument(supportedChannelCount);
      byte[][] chans = byte[][].class.cast(Array.newInstance(Byte.TYPE, new int[]{channelCount, pcm.length / channelCount}));
      int ch = 0;
      int si = 0;
      byte[] sampleBytes = pcm;

      // split the interleaved 16-bit samples into one array per channel
      for(int pos = 0; pos < sampleBytes.length; pos += 2) {
         // Each step copies one 2-byte sample to channel ch, and after the last channel si
         // advances by 2. Stereo example: bytes 0-1 go to chans[0][0..1], bytes 2-3 to
         // chans[1][0..1], and bytes 4-5 to chans[0][2..3].
         if (ch > channelCount - 1) {
            ch = 0;
            si += ChannelLevelStats.FRAME_CHANNELS;
         }

         byte[] chan = chans[ch];
         chan[si] = sampleBytes[pos];
         chan[si + 1] = sampleBytes[pos + 1];
         ++ch;
      }

      this.distribute(chans, format);
   }

   private synchronized void distribute(byte[][] chans, Format format) {
      if (this.channelBuffers == null) {
         this.channelBuffers = new PcmBuffer[chans.length];
      }

      if (this.channelStats == null) {
         this.channelStats = new ChannelLevelStats[chans.length];
      }

      for(int chan = 0; chan < chans.length; ++chan) {
         String bufName = "chan" + chan;
         if (this.channelBuffers[chan] == null) {
            this.channelBuffers[chan] = new PcmBuffer(bufName);
         }

         if (this.channelStats[chan] == null) {
            this.channelStats[chan] = new ChannelLevelStats();
         }

         int written;
         for(int i = 0; i < chans[chan].length - 1; i += written) {
            PcmBuffer currentBuf = this.channelBuffers[chan];
            int remaining = chans[chan].length - i;
            // Each channel buffer holds a single channel, so a channel count of 1 is passed; write
            // returns the number of bytes it took, which advances i.
            written = currentBuf.write(SystemClock.uptimeMillis(), chans[chan], i, remaining, format.i, (short)1);
            // a full buffer is measured and replaced by a fresh one
            if (this.channelBuffers[chan].getRemaining() <= 0) {
               this.channelStats[chan].accumulate(this.channelBuffers[chan], this.channelBuffers[chan].getDurationSeconds());
               this.channelBuffers[chan] = new PcmBuffer(bufName);
            }
         }
      }

   }

   public synchronized double getAudioEnergy() {
      // Stays 0 before any audio is processed; otherwise it is the mean over channels, e.g.
      // energies 0.2 and 0.4 give 0.3.
      double energy = 0.0D;
      if (this.channelStats != null) {
         double totalEnergy = 0.0D;

         for(int ch = 0; ch < this.channelStats.length; ++ch) {
            totalEnergy += this.channelStats[ch].getEnergy();
         }

         energy = totalEnergy / (double)this.channelStats.length;
      }

      return energy;
   }

   public synchronized double getAudioDuration() {
      double duration = 0.0D;
      if (this.channelStats != null) {
         double totalEnergy = 0.0D;

         for(int ch = 0; ch < this.channelStats.length; ++ch) {
            totalEnergy += this.channelStats[ch].getDuration();
         }

         duration = totalEnergy / (double)this.channelStats.length;
      }

      return duration;
   }
}

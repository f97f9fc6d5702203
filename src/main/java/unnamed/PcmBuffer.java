/*
 * Fixed-size store of 16-bit PCM bytes, kept together with their sample rate, channel count, frame
 * count and the timestamp of the first write. write fills the buffer bit by bit, while load and
 * copyFrom fill it at once, and getDurationSeconds turns frames into seconds. The silent flag
 * marks contents that are not valid audio: getData then hands out a fresh zeroed array, while
 * getZeroedData zeroes the internal buffer and clears the flag.
 */
package unnamed;

import java.util.Arrays;

public class PcmBuffer
{

    private static int MAX_SAMPLE_COUNT = 5292;
    private static short BYTES_PER_SAMPLE = 2;
    /**
     * Set by the static block at the end of the class to 5292 * 2 = 10584 bytes.
     */
    private static int BUFFER_SIZE;
    private byte buffer[];
    private boolean silent;
    short channelCount;
    private String name;
    private int sampleRate;
    private long timestampUs;
    private boolean useOrientations;
    private int writePosition;
    short frameCount;

    PcmBuffer(String s)
    {
        // This value marks the timestamp as unset; the first write replaces it.
        timestampUs = 0x8000000000000001L;
        frameCount = 0;
        silent = true;
        channelCount = 0;
        sampleRate = 0;
        name = "";
        writePosition = 0;
        useOrientations = true;
        buffer = new byte[BUFFER_SIZE];
        name = s;
    }

    void load(long timestamp, byte data[], short frames, int rate, short channels)
    {
        timestampUs = timestamp;
        frameCount = frames;
        sampleRate = rate;
        channelCount = channels;
        // Frames times channels gives the sample count, which must stay below 5292; each sample
        // copies 2 bytes.
        int sampleCount = frames * channels;
        boolean flag;
        if (sampleCount < MAX_SAMPLE_COUNT)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        Checks.checkArgument(flag);
        if (data != null)
        {
            System.arraycopy(data, 0, buffer, 0, BYTES_PER_SAMPLE * sampleCount);
            silent = false;
            return;
        } else
        {
            silent = true;
            return;
        }
    }

    /**
     * Copies as much as fits, counts the copied bytes as frames and returns how many bytes it
     * took. A non-positive rate or channel count, a rate or channel count that differs from
     * earlier writes, or a write into a full buffer fails a check. Example: an empty mono buffer
     * offered 12000 bytes copies 10584, frameCount grows by 5292, and the buffer is then full.
     */
    int write(long timestamp, byte data[], int offset, int length, int rate, short channels)
    {
        boolean flag;
        if (timestampUs == 0x8000000000000001L)
        {
            timestampUs = timestamp;
        }
        boolean flag1;
        if (rate > 0)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        Checks.checkArgument(flag);
        if (sampleRate == 0 || sampleRate == rate)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        Checks.checkArgument(flag);
        sampleRate = rate;
        if (channels > 0)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        Checks.checkArgument(flag);
        if (channelCount == 0 || channelCount == channels)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        Checks.checkArgument(flag);
        channelCount = channels;
        int remaining = buffer.length - writePosition;
        int count = Math.min(length, remaining);
        if (count > 0 && data != null)
        {
            System.arraycopy(data, offset, buffer, writePosition, count);
            silent = false;
            if (remaining % BYTES_PER_SAMPLE == 0)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            Checks.checkArgument(flag);
            frameCount = (short)(frameCount + count / BYTES_PER_SAMPLE / channelCount);
            writePosition = writePosition + count;
        }
        if (remaining > 0)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        Checks.checkArgument(flag1);
        if (remaining - count == 0)
        {
            onBufferFull();
        }
        return count;
    }

    private void onBufferFull()
    {
    }

    /**
     * At 44100 Hz, a full mono buffer of 5292 frames lasts 0.12 s. A sample rate of 0 gives NaN
     * for 0 frames and infinity otherwise.
     */
    double getDurationSeconds()
    {
        return (double)frameCount / (double)sampleRate;
    }

    int getRemaining()
    {
        return buffer.length - (writePosition);
    }

    /**
     * Clears the metadata and the write position but leaves the silent flag and the stored bytes
     * as they are.
     */
    void reset()
    {
        timestampUs = 0x8000000000000001L;
        frameCount = 0;
        sampleRate = 0;
        channelCount = 0;
        writePosition = 0;
    }

    void copyFrom(PcmBuffer pcmbuffer)
    {
        // Copying from itself is skipped; PcmBuffer does not override equals, so this compares
        // identity. A silent source leaves this buffer silent, with its bytes untouched.
        if (!pcmbuffer.equals(this))
        {
            timestampUs = pcmbuffer.timestampUs;
            silent = pcmbuffer.isSilent();
            frameCount = pcmbuffer.frameCount;
            sampleRate = pcmbuffer.sampleRate;
            channelCount = pcmbuffer.channelCount;
            writePosition = pcmbuffer.writePosition;
            int sampleCount = channelCount * frameCount;
            boolean flag;
            if (sampleCount < MAX_SAMPLE_COUNT)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            Checks.checkArgument(flag);
            if (!pcmbuffer.isSilent())
            {
                System.arraycopy(pcmbuffer.getData(), 0, buffer, 0, sampleCount * BYTES_PER_SAMPLE);
                silent = false;
                return;
            }
        }
    }

    byte[] getData()
    {
        if (silent)
        {
            return newEmptyBuffer();
        } else
        {
            return buffer;
        }
    }

    byte[] getZeroedData()
    {
        if (silent)
        {
            Arrays.fill(buffer, 0, buffer.length, (byte)0);
            silent = false;
        }
        return buffer;
    }

    void setSilent()
    {
        silent = true;
    }

    boolean isSilent()
    {
        return silent;
    }

    static byte[] newEmptyBuffer()
    {
        return new byte[BUFFER_SIZE];
    }

    /**
     * Runs after the static field initializers above, so MAX_SAMPLE_COUNT and BYTES_PER_SAMPLE are
     * already set.
     */
    static 
    {
        BUFFER_SIZE = MAX_SAMPLE_COUNT * BYTES_PER_SAMPLE;
    }
}

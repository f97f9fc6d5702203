/*
 * Splits a table of chunks of fixed-size samples into runs of at most 8192 bytes each and returns
 * them as a SampleIndex. A first pass counts the runs so that the parallel offset, size, time and
 * flag arrays can be sized exactly. A second pass fills those arrays chunk by chunk, tracking the
 * largest run and the running sample count.
 */
package unnamed;

final class ChunkTableBuilder {
   private static final int MAX_CHUNK_BYTES = 8192;

   public static SampleIndex build(int sampleSizeInBytes, long[] chunkTableOffsets, int[] chunkTableSizes, long sampleStepDuration) {
      // sampleSizeInBytes must be between 1 and 8192 so that this is positive; zero throws
      // ArithmeticException. For example, 4-byte samples give 2048 samples per run.
      int samplesPerBuffer = 8192 / sampleSizeInBytes;
      int counter = 0;

      int chunkOffset;
      for(int samplePos = 0; samplePos < chunkTableSizes.length; ++samplePos) {
         chunkOffset = chunkTableSizes[samplePos];
         counter += MathUtils.ceilDiv(chunkOffset, samplesPerBuffer);
      }

      long[] offsets = new long[counter];
      int[] sizes = new int[counter];
      long[] durations = new long[counter];
      int[] flags = new int[counter];
      int maxSampleSize = 0;
      int sampleIndex = 0;
      chunkOffset = 0;

      // Split each chunk into runs of at most samplesPerBuffer samples.
      for(int chunkIndex = 0; chunkIndex < chunkTableSizes.length; ++chunkIndex) {
         int remainingChunkSamples = chunkTableSizes[chunkIndex];
         long sampleRunOffset = chunkTableOffsets[chunkIndex];

         while(remainingChunkSamples > 0) {
            int samplesToRun = Math.min(samplesPerBuffer, remainingChunkSamples);
            offsets[sampleIndex] = sampleRunOffset;
            sizes[sampleIndex] = samplesToRun * sampleSizeInBytes;
            maxSampleSize = Math.max(maxSampleSize, sizes[sampleIndex]);
            // From here on, chunkOffset counts the samples already emitted, so this is the run's
            // start time. A 5000-sample chunk of 4-byte samples gives runs of 2048, 2048 and 904
            // samples, starting at steps 0, 2048 and 4096.
            durations[sampleIndex] = (long)chunkOffset * sampleStepDuration;
            flags[sampleIndex] = 1;
            sampleRunOffset += (long)sizes[sampleIndex];
            ++sampleIndex;
            remainingChunkSamples -= samplesToRun;
            chunkOffset += samplesToRun;
         }
      }

      // The last argument is the total sample count times the step, 5000 × step in the example.
      return new SampleIndex(offsets, sizes, maxSampleSize, durations, flags, (long)chunkOffset * sampleStepDuration);
   }
}

/*
 * Turns a fixed five-slot score table into a stream of points over time, where second k of the run
 * is worth values[k % 5]. Callers start it with a clock time, then call tick with later times.
 * Each tick returns the points earned since the previous call and adds them to the total that
 * getScore reports. Whole seconds that have passed are paid in full, minus anything already paid
 * within them, and the current partial second gets a randomly rounded share that carry records.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ScoreAccumulator implements ScoreSource {
    private static final int SLOT_COUNT = 5;

    private final List values;
    private boolean started;
    private long startTime;
    private long lastTime;
    private int carry;
    private final Random random;
    private int total;

    /**
     * Entries past the fifth are dropped and missing slots become 0; for example, {3, 5} gives [3,
     * 5, 0, 0, 0]. A null array throws on scores.length.
     */
    public ScoreAccumulator(int[] scores) {
        this.random = new Random();
        List valueList = new ArrayList<>(5);

        for(int i = 0; i < 5; ++i) {
            if (i < scores.length) {
                valueList.add(scores[i]);
            } else {
                valueList.add(0);
            }
        }

        this.values = Collections.unmodifiableList(valueList);
    }

    @Override
    public void start(long time) {
        // A start while already started is ignored, so a restart at a new time needs stop() first.
        if (!this.started) {
            this.started = true;
            this.startTime = time;
            this.lastTime = 0;
            this.carry = 0;
            this.total = 0;
        }

    }

    // 每秒按配额发放分数，当前这一秒按已过时间比例随机取整发放
    @Override
    public int tick(long time) {
        if (!this.started) {
            return 0;
        } else {
            long gen = time - this.startTime;
            // A time at or before the last processed one returns 0, so repeated or backward clock
            // values add nothing.
            if (gen <= this.lastTime) {
                return 0;
            } else {
                long lastSecond = this.lastTime / 1000L;
                int lastMs = (int)(this.lastTime % 1000L);
                long genSecond = gen / 1000L;
                int genMs = (int)(gen % 1000L);
                int genIndex = (int)(genSecond % 5L);
                int result = 0;

                // Each whole second crossed pays its full value minus the carry already paid
                // within it. lastMs is 0 after the first pass because later seconds start at 0 ms.
                // For example, with lastTime 800, carry 7 of 10, gen 1300 and values[1] = 20, this
                // pays 3, then the partial step pays 300/1000 * 20 = 6, for a result of 9.
                for(; lastSecond < genSecond; lastMs = 0) {
                    int secondIndex = (int)(lastSecond % 5L);
                    result += (Integer)this.values.get(secondIndex) - this.carry;
                    ++lastSecond;
                    this.carry = 0;
                }

                // n is what is still unpaid in the current second.
                int n = (Integer)this.values.get(genIndex) - this.carry;
                int msSpan = genMs - lastMs;
                if (n != 0 && msSpan > 0) {
                    // The share is the unpaid amount times the fraction of the remaining
                    // milliseconds that have now passed; for example, with value 10, carry 2,
                    // lastMs 200 and genMs 600, the share is 400/800 * 8 = 4.
                    double target = (double) msSpan / (1000 - lastMs) * n;
                    int floor = (int)target;
                    // Rounds up with a probability equal to the fractional part, so 2.3 pays 3
                    // about 30% of the time and 2 otherwise.
                    if (this.random.nextDouble() <= target - floor) {
                        ++floor;
                    }

                    // The cap keeps carry from going past the slot's value.
                    n = floor <= n ? floor : n;
                    result += n;
                    this.carry += n;
                }

                this.lastTime = gen;
                this.total += result;
                return result;
            }
        }
    }

    @Override
    public void stop() {
        if (this.started) {
            this.started = false;
        }
    }

    @Override
    public int[] getValues() {
        // Returns a new array on each call, so callers cannot change the table.
        int[] values = new int[5];

        for(int i = 0; i < 5; ++i) {
            values[i] = (Integer)this.values.get(i);
        }

        return values;
    }

    @Override
    public int getScore() {
        return this.total;
    }

}

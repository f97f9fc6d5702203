package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The tug-of-war game pays each second's quota over that second, and a whole round pays the five slots exactly. */
public class ScoreAccumulatorTest {

    @Test
    public void aRoundPaysItsFiveSlotsExactlyWhateverTheTicks() {
        ScoreAccumulator score = new ScoreAccumulator(new int[] { 10, 4, 6 });
        score.start(1000L);
        int paid = score.tick(1250L);
        assertTrue(paid >= 2 && paid <= 3);
        assertEquals(0, score.tick(1200L));
        paid += score.tick(1900L);
        assertTrue(paid <= 10);
        paid += score.tick(3700L);
        paid += score.tick(6000L);
        assertEquals(20, paid);
        assertEquals(20, score.getScore());
    }

    @Test
    public void aStoppedGamePaysNothingUntilItStartsAfresh() {
        ScoreAccumulator score = new ScoreAccumulator(new int[] { 5, 5, 5, 5, 5, 9 });
        score.start(0L);
        score.tick(2000L);
        score.stop();
        assertEquals(0, score.tick(4000L));
        assertEquals(10, score.getScore());

        score.start(10000L);
        assertEquals(0, score.getScore());
        assertEquals(25, score.tick(15000L));
    }
}

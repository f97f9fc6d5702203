/*
 * Holds a round's result for the result dialog: timestamp, rank, score and whether the player won.
 * Static accessors take the builder as their first argument and forward to private chained
 * setters. build passes the builder itself to a new TugWarResultDialog, whose onCreate reads the
 * values, so they must be set before the dialog is first shown.
 */
package unnamed;

import com.syteria.detail.ui.game.director.TugWarDirector;

public class TugWarParamsBuilder {
    /**
     * Fields that are never set keep Java defaults of 0 and false, so an unset winner flag shows
     * the losing layout.
     */
    private long timestamp;
    private int rank;
    private int score;
    private boolean isWinner;
    final TugWarDirector director;

    private TugWarParamsBuilder(TugWarDirector director) {
        this.director = director;
    }

    public TugWarParamsBuilder(TugWarDirector director, TugWarCloseListener listener) {
        this(director);
    }

    public static int getRank(TugWarParamsBuilder builder) {
        return builder.rank;
    }

    public static long getTimestamp(TugWarParamsBuilder builder) {
        return builder.timestamp;
    }

    public static TugWarParamsBuilder setRank(TugWarParamsBuilder builder, int value) {
        return builder.setRank(value);
    }

    public static TugWarParamsBuilder setTimestamp(TugWarParamsBuilder builder, long value) {
        return builder.setTimestamp(value);
    }

    public static TugWarParamsBuilder setWinner(TugWarParamsBuilder builder, boolean value) {
        return builder.setWinner(value);
    }

    /**
     * Each call creates a new dialog and returns it without showing it.
     */
    public static TugWarResultDialog build(TugWarParamsBuilder builder) {
        return builder.build();
    }

    public static boolean isWinner(TugWarParamsBuilder builder) {
        return builder.isWinner;
    }

    public static int getScore(TugWarParamsBuilder builder) {
        return builder.score;
    }

    public static TugWarParamsBuilder setScore(TugWarParamsBuilder builder, int value) {
        return builder.setScore(value);
    }

    private TugWarParamsBuilder setWinner(boolean winner) {
        this.isWinner = winner;
        return this;
    }

    private TugWarParamsBuilder setTimestamp(long ts) {
        this.timestamp = ts;
        return this;
    }

    private TugWarParamsBuilder setRank(int rank) {
        this.rank = rank;
        return this;
    }

    private TugWarParamsBuilder setScore(int score) {
        this.score = score;
        return this;
    }

    private TugWarResultDialog build() {
        return new TugWarResultDialog(this.director, this);
    }
}

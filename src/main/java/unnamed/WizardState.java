/*
 * Holds the settings and images of one game for the wizard: two score sources, the two user ids,
 * title strings, colours, counters, fifteen bitmaps and an extras map. Each field is written only
 * through a static setter that takes the instance and returns the value it stored. It is read
 * through a static accessor ending in Of, through an instance getter, or through both. No setter
 * copies or checks its value: bitmaps and the map are shared by reference, and nothing here
 * recycles a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syteria.detail.ui.game.wizard.TugWarWizard;

import java.util.Map;

public class WizardState
{
    /**
     * Typed as ScoreSource, which TugWarTouchController implements, so a touch controller can be
     * stored here; both start null.
     */
    private ScoreSource listener;
    private ScoreSource secondListener;
    /**
     * Both ids are 0 until their setters run.
     */
    private long uin;
    private long battleUin;
    private String battleNickName;
    private String subTitleWin;
    private String mainTitleLose;
    /**
     * Written by setZipUrl and read only by zipUrlOf; there is no instance getter.
     */
    private String zipUrl;
    private String mainTitleWin;
    private String subTitleLose;
    /**
     * Colours and counters are plain ints and start at 0.
     */
    private int battleInfoColor;
    private int count;
    private int warningDarkColor;
    private int warningLightColor;
    private int rank;
    /**
     * Written by setTime and read only by getTime.
     */
    private long time;
    private Bitmap backgroundImage;
    private Bitmap bigPortrait;
    private Bitmap walkerImage;
    private Bitmap headDecoImage;
    private Bitmap ropeImage;
    private Bitmap flagImage;
    private Bitmap dialogWinImage;
    private Bitmap dialogLoseImage;
    private Bitmap profileDecoImage;
    private Bitmap sharePageImage;
    /**
     * Written by setGameStartImage and read only by getGameStartImage.
     */
    private Bitmap gameStartImage;
    private Bitmap dialogCloseImage;
    private Bitmap dialogVsImage;
    private Bitmap shareTitleWinImage;
    private Bitmap shareTitleLoseImage;
    /**
     * Raw map stored as given; changes the caller makes to it later show through getExtras.
     */
    private Map extras;
    /**
     * Package-private and set once in the constructor.
     */
    final TugWarWizard wizard;

    /**
     * Only the wizard is set here, so every getter returns null or 0 until the matching setter has
     * run.
     */
    public WizardState(TugWarWizard wizard)
    {
        this.wizard = wizard;
    }

    /**
     * Reads the same field as getBattleInfoColor; the static form takes the state explicitly.
     */
    public static int battleInfoColorOf(WizardState state)
    {
        return state.battleInfoColor;
    }

    /**
     * Returns its argument, as every setter here does: setBattleInfoColor(s, c) both stores c and
     * yields c, so one expression can assign and use it.
     */
    public static int setBattleInfoColor(WizardState state, int value)
    {
        state.battleInfoColor = value;
        return value;
    }

    public static long uinOf(WizardState state)
    {
        return state.uin;
    }

    /**
     * Takes a long, so no narrowing is needed when the id comes from another long.
     */
    public static long setUin(WizardState state, long value)
    {
        state.uin = value;
        return value;
    }

    /**
     * Same field as getBigPortrait; null until setBigPortrait runs.
     */
    public static Bitmap bigPortraitOf(WizardState state)
    {
        return state.bigPortrait;
    }

    /**
     * Replaces any earlier image without recycling it; the caller keeps ownership of the old one.
     */
    public static Bitmap setGameStartImage(WizardState state, Bitmap value)
    {
        state.gameStartImage = value;
        return value;
    }

    /**
     * Replaces the current source without calling stop on it; passing null clears it.
     */
    public static ScoreSource setListener(WizardState state, ScoreSource value)
    {
        state.listener = value;
        return value;
    }

    public static String zipUrlOf(WizardState state)
    {
        return state.zipUrl;
    }

    /**
     * Stores the string as given; null or empty is not rejected.
     */
    public static String setZipUrl(WizardState state, String value)
    {
        state.zipUrl = value;
        return value;
    }

    /**
     * The map itself is kept, not a copy.
     */
    public static Map setExtras(WizardState state, Map value)
    {
        state.extras = value;
        return value;
    }

    public static int rankOf(WizardState state)
    {
        return state.rank;
    }

    /**
     * Takes an int, so a long ranking must be narrowed by the caller before it is stored.
     */
    public static int setRank(WizardState state, int value)
    {
        state.rank = value;
        return value;
    }

    /**
     * Read back only through getBattleUin; there is no static reader.
     */
    public static long setBattleUin(WizardState state, long value)
    {
        state.battleUin = value;
        return value;
    }

    public static Bitmap backgroundImageOf(WizardState state)
    {
        return state.backgroundImage;
    }

    /**
     * Written here and read through getDialogCloseImage only.
     */
    public static Bitmap setDialogCloseImage(WizardState state, Bitmap value)
    {
        state.dialogCloseImage = value;
        return value;
    }

    /**
     * Independent of listener; setting one never changes the other.
     */
    public static ScoreSource setSecondListener(WizardState state, ScoreSource value)
    {
        state.secondListener = value;
        return value;
    }

    public static String mainTitleWinOf(WizardState state)
    {
        return state.mainTitleWin;
    }

    /**
     * Read only through getBattleNickName; null is stored as given.
     */
    public static String setBattleNickName(WizardState state, String value)
    {
        state.battleNickName = value;
        return value;
    }

    public static int countOf(WizardState state)
    {
        return state.count;
    }

    /**
     * Takes an int like rank; a caller holding a long must cast it.
     */
    public static int setCount(WizardState state, int value)
    {
        state.count = value;
        return value;
    }

    /**
     * Stores the value unchanged; nothing here compares it with the clock.
     */
    public static long setTime(WizardState state, long value)
    {
        state.time = value;
        return value;
    }

    public static Bitmap walkerImageOf(WizardState state)
    {
        return state.walkerImage;
    }

    /**
     * Written here and read only through getDialogVsImage.
     */
    public static Bitmap setDialogVsImage(WizardState state, Bitmap value)
    {
        state.dialogVsImage = value;
        return value;
    }

    public static String mainTitleLoseOf(WizardState state)
    {
        return state.mainTitleLose;
    }

    /**
     * The win and lose titles are separate fields; setting one leaves the other unchanged.
     */
    public static String setMainTitleWin(WizardState state, String value)
    {
        state.mainTitleWin = value;
        return value;
    }

    public static int warningDarkColorOf(WizardState state)
    {
        return state.warningDarkColor;
    }

    public static int setWarningDarkColor(WizardState state, int value)
    {
        state.warningDarkColor = value;
        return value;
    }

    public static Bitmap headDecoImageOf(WizardState state)
    {
        return state.headDecoImage;
    }

    /**
     * The share title images have no static readers; only their getters return them.
     */
    public static Bitmap setShareTitleWinImage(WizardState state, Bitmap value)
    {
        state.shareTitleWinImage = value;
        return value;
    }

    public static String subTitleWinOf(WizardState state)
    {
        return state.subTitleWin;
    }

    public static String setMainTitleLose(WizardState state, String value)
    {
        state.mainTitleLose = value;
        return value;
    }

    public static int warningLightColorOf(WizardState state)
    {
        return state.warningLightColor;
    }

    public static int setWarningLightColor(WizardState state, int value)
    {
        state.warningLightColor = value;
        return value;
    }

    public static Bitmap ropeImageOf(WizardState state)
    {
        return state.ropeImage;
    }

    public static Bitmap setShareTitleLoseImage(WizardState state, Bitmap value)
    {
        state.shareTitleLoseImage = value;
        return value;
    }

    public static String subTitleLoseOf(WizardState state)
    {
        return state.subTitleLose;
    }

    public static String setSubTitleWin(WizardState state, String value)
    {
        state.subTitleWin = value;
        return value;
    }

    public static Bitmap flagImageOf(WizardState state)
    {
        return state.flagImage;
    }

    /**
     * Like every bitmap setter, overwrites the field without recycling the previous bitmap.
     */
    public static Bitmap setBackgroundImage(WizardState state, Bitmap value)
    {
        state.backgroundImage = value;
        return value;
    }

    public static String setSubTitleLose(WizardState state, String value)
    {
        state.subTitleLose = value;
        return value;
    }

    public static Bitmap dialogWinImageOf(WizardState state)
    {
        return state.dialogWinImage;
    }

    public static Bitmap setWalkerImage(WizardState state, Bitmap value)
    {
        state.walkerImage = value;
        return value;
    }

    public static Bitmap dialogLoseImageOf(WizardState state)
    {
        return state.dialogLoseImage;
    }

    public static Bitmap setHeadDecoImage(WizardState state, Bitmap value)
    {
        state.headDecoImage = value;
        return value;
    }

    public static Bitmap profileDecoImageOf(WizardState state)
    {
        return state.profileDecoImage;
    }

    public static Bitmap setRopeImage(WizardState state, Bitmap value)
    {
        state.ropeImage = value;
        return value;
    }

    public static Bitmap sharePageImageOf(WizardState state)
    {
        return state.sharePageImage;
    }

    public static Bitmap setFlagImage(WizardState state, Bitmap value)
    {
        state.flagImage = value;
        return value;
    }

    public static Bitmap setDialogWinImage(WizardState state, Bitmap value)
    {
        state.dialogWinImage = value;
        return value;
    }

    public static Bitmap setDialogLoseImage(WizardState state, Bitmap value)
    {
        state.dialogLoseImage = value;
        return value;
    }

    public static Bitmap setProfileDecoImage(WizardState state, Bitmap value)
    {
        state.profileDecoImage = value;
        return value;
    }

    public static Bitmap setSharePageImage(WizardState state, Bitmap value)
    {
        state.sharePageImage = value;
        return value;
    }

    /**
     * Replaces the portrait that bigPortraitOf and getBigPortrait both return.
     */
    public static Bitmap setBigPortrait(WizardState state, Bitmap value)
    {
        state.bigPortrait = value;
        return value;
    }

    /**
     * Returns null until setListener has stored a source.
     */
    public ScoreSource getListener()
    {
        return this.listener;
    }

    public ScoreSource getSecondListener()
    {
        return this.secondListener;
    }

    public String getBattleNickName()
    {
        return this.battleNickName;
    }

    public long getUin()
    {
        return this.uin;
    }

    public long getBattleUin()
    {
        return this.battleUin;
    }

    /**
     * Returns 0 until setTime runs.
     */
    public long getTime()
    {
        return this.time;
    }

    public Bitmap getBackgroundImage()
    {
        return this.backgroundImage;
    }

    public Bitmap getBigPortrait()
    {
        return this.bigPortrait;
    }

    public Bitmap getWalkerImage()
    {
        return this.walkerImage;
    }

    public Bitmap getHeadDecoImage()
    {
        return this.headDecoImage;
    }

    public Bitmap getRopeImage()
    {
        return this.ropeImage;
    }

    public Bitmap getFlagImage()
    {
        return this.flagImage;
    }

    public int getBattleInfoColor()
    {
        return this.battleInfoColor;
    }

    /**
     * Same value that rankOf returns.
     */
    public int getRank()
    {
        return this.rank;
    }

    public int getCount()
    {
        return this.count;
    }

    public int getWarningDarkColor()
    {
        return this.warningDarkColor;
    }

    public int getWarningLightColor()
    {
        return this.warningLightColor;
    }

    /**
     * Win and lose dialog images are read independently; either may be null while the other is
     * set.
     */
    public Bitmap getDialogWinImage()
    {
        return this.dialogWinImage;
    }

    public Bitmap getDialogLoseImage()
    {
        return this.dialogLoseImage;
    }

    public String getMainTitleWin()
    {
        return this.mainTitleWin;
    }

    public String getMainTitleLose()
    {
        return this.mainTitleLose;
    }

    public String getSubTitleWin()
    {
        return this.subTitleWin;
    }

    public String getSubTitleLose()
    {
        return this.subTitleLose;
    }

    public Bitmap getProfileDecoImage()
    {
        return this.profileDecoImage;
    }

    public Bitmap getSharePageImage()
    {
        return this.sharePageImage;
    }

    public Bitmap getGameStartImage()
    {
        return this.gameStartImage;
    }

    public Bitmap getDialogCloseImage()
    {
        return this.dialogCloseImage;
    }

    public Bitmap getDialogVsImage()
    {
        return this.dialogVsImage;
    }

    public Bitmap getShareTitleWinImage()
    {
        return this.shareTitleWinImage;
    }

    public Bitmap getShareTitleLoseImage()
    {
        return this.shareTitleLoseImage;
    }

    /**
     * Returns the stored map itself, so changes made through it affect this state.
     */
    public Map getExtras()
    {
        return this.extras;
    }
}

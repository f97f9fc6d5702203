package unnamed;

import android.graphics.Bitmap;

import com.syteria.detail.ui.game.wizard.TugWarWizard;

import java.util.Map;

/**
 * Plain holder of TugWarWizard display state. Every field is null or 0 until set. Setters accept
 * any value, null included, without checks, and nothing here recycles the bitmaps or calls the
 * ScoreSource fields.
 */
public class WizardState
{
    private ScoreSource listener;
    private ScoreSource secondListener;
    private long uin;
    private long battleUin;
    private String title;
    private String tag;
    private String desc;
    private String nickName;
    private String subtitle;
    private String url;
    private int loadState;
    private int count;
    private int index;
    private int total;
    private int rank;
    private long time;
    private Bitmap portrait;
    private Bitmap bigPortrait;
    private Bitmap thumbnail;
    private Bitmap badge;
    private Bitmap frame;
    private Bitmap icon;
    private Bitmap icon2;
    private Bitmap icon3;
    private Bitmap icon4;
    private Bitmap icon5;
    private Bitmap icon6;
    private Bitmap icon7;
    private Bitmap icon8;
    private Bitmap icon9;
    private Bitmap icon10;
    private Map extras;
    final TugWarWizard wizard;

    public WizardState(TugWarWizard wizard)
    {
        this.wizard = wizard;
    }

    /**
     * The static accessors read and write a given state directly.
     */
    public static int loadStateOf(WizardState state)
    {
        return state.loadState;
    }

    /**
     * Each static setter returns the value it stored, so an assignment can be used inside an
     * expression.
     */
    public static int setLoadState(WizardState state, int value)
    {
        state.loadState = value;
        return value;
    }

    public static long uinOf(WizardState state)
    {
        return state.uin;
    }

    public static long setUin(WizardState state, long value)
    {
        state.uin = value;
        return value;
    }

    public static Bitmap bigPortraitOf(WizardState state)
    {
        return state.bigPortrait;
    }

    public static Bitmap setIcon6(WizardState state, Bitmap value)
    {
        state.icon6 = value;
        return value;
    }

    public static ScoreSource setListener(WizardState state, ScoreSource value)
    {
        state.listener = value;
        return value;
    }

    public static String nickNameOf(WizardState state)
    {
        return state.nickName;
    }

    public static String setNickName(WizardState state, String value)
    {
        state.nickName = value;
        return value;
    }

    public static Map setExtras(WizardState state, Map value)
    {
        state.extras = value;
        return value;
    }

    public static int rankOf(WizardState state)
    {
        return state.rank;
    }

    public static int setRank(WizardState state, int value)
    {
        state.rank = value;
        return value;
    }

    public static long setBattleUin(WizardState state, long value)
    {
        state.battleUin = value;
        return value;
    }

    public static Bitmap portraitOf(WizardState state)
    {
        return state.portrait;
    }

    public static Bitmap setIcon7(WizardState state, Bitmap value)
    {
        state.icon7 = value;
        return value;
    }

    public static ScoreSource setSecondListener(WizardState state, ScoreSource value)
    {
        state.secondListener = value;
        return value;
    }

    public static String subtitleOf(WizardState state)
    {
        return state.subtitle;
    }

    public static String setTitle(WizardState state, String value)
    {
        state.title = value;
        return value;
    }

    public static int countOf(WizardState state)
    {
        return state.count;
    }

    public static int setCount(WizardState state, int value)
    {
        state.count = value;
        return value;
    }

    public static long setTime(WizardState state, long value)
    {
        state.time = value;
        return value;
    }

    public static Bitmap thumbnailOf(WizardState state)
    {
        return state.thumbnail;
    }

    public static Bitmap setIcon8(WizardState state, Bitmap value)
    {
        state.icon8 = value;
        return value;
    }

    public static String descOf(WizardState state)
    {
        return state.desc;
    }

    public static String setSubtitle(WizardState state, String value)
    {
        state.subtitle = value;
        return value;
    }

    public static int indexOf(WizardState state)
    {
        return state.index;
    }

    public static int setIndex(WizardState state, int value)
    {
        state.index = value;
        return value;
    }

    public static Bitmap badgeOf(WizardState state)
    {
        return state.badge;
    }

    public static Bitmap setIcon9(WizardState state, Bitmap value)
    {
        state.icon9 = value;
        return value;
    }

    public static String tagOf(WizardState state)
    {
        return state.tag;
    }

    public static String setDesc(WizardState state, String value)
    {
        state.desc = value;
        return value;
    }

    public static int totalOf(WizardState state)
    {
        return state.total;
    }

    public static int setTotal(WizardState state, int value)
    {
        state.total = value;
        return value;
    }

    public static Bitmap frameOf(WizardState state)
    {
        return state.frame;
    }

    public static Bitmap setIcon10(WizardState state, Bitmap value)
    {
        state.icon10 = value;
        return value;
    }

    public static String urlOf(WizardState state)
    {
        return state.url;
    }

    public static String setTag(WizardState state, String value)
    {
        state.tag = value;
        return value;
    }

    public static Bitmap iconOf(WizardState state)
    {
        return state.icon;
    }

    public static Bitmap setPortrait(WizardState state, Bitmap value)
    {
        state.portrait = value;
        return value;
    }

    public static String setUrl(WizardState state, String value)
    {
        state.url = value;
        return value;
    }

    public static Bitmap icon2Of(WizardState state)
    {
        return state.icon2;
    }

    public static Bitmap setThumbnail(WizardState state, Bitmap value)
    {
        state.thumbnail = value;
        return value;
    }

    public static Bitmap icon3Of(WizardState state)
    {
        return state.icon3;
    }

    public static Bitmap setBadge(WizardState state, Bitmap value)
    {
        state.badge = value;
        return value;
    }

    public static Bitmap icon4Of(WizardState state)
    {
        return state.icon4;
    }

    public static Bitmap setFrame(WizardState state, Bitmap value)
    {
        state.frame = value;
        return value;
    }

    public static Bitmap icon5Of(WizardState state)
    {
        return state.icon5;
    }

    public static Bitmap setIcon(WizardState state, Bitmap value)
    {
        state.icon = value;
        return value;
    }

    public static Bitmap setIcon2(WizardState state, Bitmap value)
    {
        state.icon2 = value;
        return value;
    }

    public static Bitmap setIcon3(WizardState state, Bitmap value)
    {
        state.icon3 = value;
        return value;
    }

    public static Bitmap setIcon4(WizardState state, Bitmap value)
    {
        state.icon4 = value;
        return value;
    }

    public static Bitmap setIcon5(WizardState state, Bitmap value)
    {
        state.icon5 = value;
        return value;
    }

    public static Bitmap setBigPortrait(WizardState state, Bitmap value)
    {
        state.bigPortrait = value;
        return value;
    }

    /**
     * The instance getters return the stored references as they are, with no copies.
     */
    public ScoreSource getListener()
    {
        return this.listener;
    }

    public ScoreSource getSecondListener()
    {
        return this.secondListener;
    }

    public String getTitle()
    {
        return this.title;
    }

    public long getUin()
    {
        return this.uin;
    }

    public long getBattleUin()
    {
        return this.battleUin;
    }

    public long getTime()
    {
        return this.time;
    }

    public Bitmap getPortrait()
    {
        return this.portrait;
    }

    public Bitmap getBigPortrait()
    {
        return this.bigPortrait;
    }

    public Bitmap getThumbnail()
    {
        return this.thumbnail;
    }

    public Bitmap getBadge()
    {
        return this.badge;
    }

    public Bitmap getFrame()
    {
        return this.frame;
    }

    public Bitmap getIcon()
    {
        return this.icon;
    }

    public int getLoadState()
    {
        return this.loadState;
    }

    public int getRank()
    {
        return this.rank;
    }

    public int getCount()
    {
        return this.count;
    }

    public int getIndex()
    {
        return this.index;
    }

    public int getTotal()
    {
        return this.total;
    }

    public Bitmap getIcon2()
    {
        return this.icon2;
    }

    public Bitmap getIcon3()
    {
        return this.icon3;
    }

    public String getSubtitle()
    {
        return this.subtitle;
    }

    public String getDesc()
    {
        return this.desc;
    }

    public String getTag()
    {
        return this.tag;
    }

    public String getUrl()
    {
        return this.url;
    }

    public Bitmap getIcon4()
    {
        return this.icon4;
    }

    public Bitmap getIcon5()
    {
        return this.icon5;
    }

    public Bitmap getIcon6()
    {
        return this.icon6;
    }

    public Bitmap getIcon7()
    {
        return this.icon7;
    }

    public Bitmap getIcon8()
    {
        return this.icon8;
    }

    public Bitmap getIcon9()
    {
        return this.icon9;
    }

    public Bitmap getIcon10()
    {
        return this.icon10;
    }

    public Map getExtras()
    {
        return this.extras;
    }
}

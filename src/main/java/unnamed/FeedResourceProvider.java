/*
 * Maps the player library's integer resource keys to fixed resource ids and resolves drawables,
 * colors and strings through the Context held by PlayerConfig. Each lookup method switches on the
 * key and picks an id, or 0 for unknown keys. For drawables, colors and strings it then asks
 * Resources for the value inside a try block. Any Exception there, including one from id 0 or a
 * missing context, falls back to a transparent drawable, color 0 or an empty string. Layout and
 * view ids are returned without any lookup, and text, integer, animation and raw requests always
 * return null or 0.
 */
package unnamed;

import com.tencent.mobileqq.qzoneplayer.PlayerConfig;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.tencent.mobileqq.qzoneplayer.video.FeedResources;

/**
 * Holds no state, so every call reads PlayerConfig's context afresh and results follow whatever
 * context PlayerConfig holds at that moment.
 */
public class FeedResourceProvider implements FeedResources {
    @Override
    public Drawable getDrawable(int i) {
        Drawable newDrawable;
        // Unknown keys yield id 0, which the resource lookup rejects. That failure, or any other
        // in the chain, is caught and becomes a transparent ColorDrawable, so this never
        // returns null.
        int drawableId = getDrawableId(i);
        // getInstance, getContext and getResources are chained with no null checks; a null
        // anywhere raises NullPointerException, which the catch below absorbs.
        try {
            newDrawable = PlayerConfig.getInstance().getContext().getResources().getDrawable(drawableId);
        } catch (Exception e) {
            newDrawable = new ColorDrawable(Color.TRANSPARENT);
        }
        return newDrawable;
    }

    /**
     * A plain table lookup with no resource access. Unlisted keys such as 1104 or 1107 return 0,
     * which getDrawable then turns into the transparent fallback.
     */
    @Override
    public int getDrawableId(int i) {
        int drawableId;
        switch (i) {
            case 1101:
                drawableId = 2130841289;
                break;
            case 1102:
                drawableId = 2130841288;
                break;
            case 1103:
                drawableId = 2130841350;
                break;
            // Although default sits mid-switch, Java matches every case label first, so keys 1106
            // through 1141 below still work; default runs only when no label equals i.
            default:
                drawableId = 0;
                break;
            case 1106:
                drawableId = 2130841356;
                break;
            // 1108 has no break, so it falls through and shares one drawable id with 1114.
            case 1108:
            case 1114:
                drawableId = 2130841720;
                break;
            case 1109:
                drawableId = 2130841686;
                break;
            case 1110:
                drawableId = 2130840559;
                break;
            case 1111:
                drawableId = 2130840562;
                break;
            case 1115:
                drawableId = 2130841710;
                break;
            case 1116:
                drawableId = 2130841709;
                break;
            case 1117:
                drawableId = 2130841025;
                break;
            case 1119:
                drawableId = 2130841689;
                break;
            // Same id as key 1130 below, but the two keys are separate cases, so editing one
            // leaves the other unchanged.
            case 1120:
                drawableId = 2130841733;
                break;
            case 1122:
                drawableId = 2130841721;
                break;
            case 1123:
                drawableId = 2130841349;
                break;
            case 1124:
                drawableId = 2130841371;
                break;
            case 1125:
                drawableId = 2130841372;
                break;
            case 1126:
                drawableId = 2130841373;
                break;
            case 1130:
                drawableId = 2130841733;
                break;
            case 1131:
                drawableId = 2130841742;
                break;
            case 1133:
                drawableId = 2130841691;
                break;
            case 1134:
                drawableId = 2130840563;
                break;
            case 1135:
                drawableId = 2130840560;
                break;
            case 1136:
                drawableId = 2130841352;
                break;
            case 1137:
                drawableId = 2130841353;
                break;
            case 1138:
                drawableId = 2130841029;
                break;
            case 1139:
                drawableId = 2130841028;
                break;
            case 1140:
                drawableId = 2130841702;
                break;
            case 1141:
                drawableId = 2130841703;
                break;
        }
        return drawableId;
    }

    /**
     * Only keys 1639 to 1642 are known. For example, getColor(1650) selects id 0, the lookup
     * throws, the empty catch swallows it, and 0 is returned.
     */
    @Override
    public int getColor(int i) {
        // Holds the resource id chosen by the switch; the resolved color goes into value.
        int color;
        // Preset to 0 so that a failed lookup returns the same int as Color.TRANSPARENT.
        int value = 0;
        switch (i) {
            case 1639:
                color = 2131558875;
                break;
            case 1640:
                color = 2131558877;
                break;
            case 1641:
                color = 2131558873;
                break;
            case 1642:
                color = 2131558869;
                break;
            default:
                color = 0;
                break;
        }
        try {
            value = PlayerConfig.getInstance().getContext().getResources().getColor(color);
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Returns null for every key, unlike getString, which falls back to an empty string; callers
     * must handle null here.
     */
    @Override
    public CharSequence getText(int i) {
        return null;
    }

    /**
     * Returns 0 for every key, with no table or resource lookup.
     */
    @Override
    public int getInteger(int i) {
        return 0;
    }

    /**
     * Keys 1366 to 1384 are mapped except 1375. For example, getString(1375) takes the default id
     * 0, Resources throws, and the catch leaves str as the empty string it started with.
     */
    @Override
    public String getString(int i) {
        int string;
        String str = "";
        switch (i) {
            case 1366:
                string = 2131495192;
                break;
            case 1367:
                string = 2131495194;
                break;
            case 1368:
                string = 2131495193;
                break;
            case 1369:
                string = 2131495195;
                break;
            case 1370:
                string = 2131495201;
                break;
            case 1371:
                string = 2131495202;
                break;
            case 1372:
                string = 2131495203;
                break;
            case 1373:
                string = 2131495205;
                break;
            case 1374:
                string = 2131495206;
                break;
            case 1376:
                string = 2131495207;
                break;
            case 1377:
                string = 2131495208;
                break;
            case 1378:
                string = 2131495196;
                break;
            case 1379:
                string = 2131495197;
                break;
            case 1380:
                string = 2131495198;
                break;
            case 1381:
                string = 2131495211;
                break;
            case 1382:
                string = 2131495209;
                break;
            case 1383:
                string = 2131495210;
                break;
            case 1384:
                string = 2131495199;
                break;
            default:
                string = 0;
                break;
        }
        // Both a missing PlayerConfig context and an unknown id end in this catch; the exception
        // is dropped without logging.
        try {
            str = PlayerConfig.getInstance().getContext().getResources().getString(string);
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * No animation keys are mapped, so every call yields 0.
     */
    @Override
    public int getAnimationId(int i) {
        return 0;
    }

    /**
     * Returns layout ids directly with no Resources call, so an unknown key's 0 reaches the caller
     * unchecked. The known keys are the contiguous range 9 through 23.
     */
    @Override
    public int getLayoutId(int i) {
        switch (i) {
            case 9:
                return 2130904249;
            case 10:
                return 2130904250;
            case 11:
                return 2130904251;
            case 12:
                return 2130904248;
            case 13:
                return 2130904257;
            case 14:
                return 2130904256;
            case 15:
                return 2130904243;
            case 16:
                return 2130904007;
            case 17:
                return 2130904352;
            case 18:
                return 2130904241;
            case 19:
                return 2130904242;
            case 20:
                return 2130904255;
            case 21:
                return 2130904362;
            case 22:
                return 2130904354;
            case 23:
                return 2130904351;
            default:
                return 0;
        }
    }

    /**
     * Returns view ids directly. The mapped keys are 29 and 581 to 634, except 585 and 595, which
     * return 0 like any other unlisted key.
     */
    @Override
    public int getViewId(int i) {
        switch (i) {
            case 29:
                return 2131433217;
            case 581:
                return 2131433741;
            case 582:
                return 2131433742;
            case 583:
                return 2131433743;
            case 584:
                return 2131433867;
            case 586:
                return 2131433213;
            case 587:
                return 2131433207;
            case 588:
                return 2131433209;
            case 589:
                return 2131433210;
            case 590:
                return 2131433211;
            case 591:
                return 2131433203;
            case 592:
                return 2131433202;
            case 593:
                return 2131433204;
            case 594:
                return 2131433205;
            // Key 595 has no case between 594 and 596, so it falls to the default and returns 0.
            case 596:
                return 2131433235;
            case 597:
                return 2131433236;
            case 598:
                return 2131433234;
            case 599:
                return 2131433233;
            case 600:
                return 2131433232;
            case 601:
                return 2131433185;
            case 602:
                return 2131433188;
            case 603:
                return 2131433191;
            case 604:
                return 2131433186;
            case 605:
                return 2131433189;
            case 606:
                return 2131433192;
            case 607:
                return 2131433184;
            case 608:
                return 2131433187;
            case 609:
                return 2131433190;
            case 610:
                return 2131431989;
            case 611:
                return 2131431990;
            case 612:
                return 2131431991;
            case 613:
                return 2131433740;
            case 614:
                return 2131433739;
            case 615:
                return 2131433718;
            case 616:
                return 2131433719;
            case 617:
                return 2131433181;
            case 618:
                return 2131433182;
            case 619:
                return 2131433227;
            case 620:
                return 2131433225;
            case 621:
                return 2131433226;
            case 622:
                return 2131433224;
            case 623:
                return 2131433222;
            case 624:
                return 2131433223;
            case 625:
                return 2131433221;
            case 626:
                return 2131433220;
            case 627:
                return 2131433744;
            case 628:
                return 2131433230;
            case 629:
                return 2131431988;
            case 630:
                return 2131433228;
            case 631:
                return 2131433716;
            case 632:
                return 2131433715;
            case 633:
                return 2131433714;
            case 634:
                return 2131433717;
            default:
                return 0;
        }
    }

    /**
     * No raw resources are mapped, so every key returns 0.
     */
    @Override
    public int getRawId(int i) {
        return 0;
    }
}

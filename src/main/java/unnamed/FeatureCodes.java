/*
 * Holds a large table of int and String constants that other classes read by name, plus one
 * runtime set of three feature key strings that it exposes through the TagsProvider interface.
 * Nearly every member is a compile-time constant, so readers get the value copied into their own
 * class files, and reading one does not start class initialization. The only mutable state is the
 * static set featureNames. Class initialization creates it empty, the static block near the end
 * adds the three keys, and getTags hands back that same set object on every call. Many constants
 * share a value, so a number or digit string alone cannot be traced back to one name.
 */
package unnamed;

import java.util.HashSet;

/**
 * Implements TagsProvider with a single method and keeps no instance fields, so every instance,
 * INSTANCE included, answers getTags from the same static set. The constants are used through
 * static access and need no instance, while the tag lookup needs one because getTags is not
 * static. Java identifiers are case-sensitive, so pairs such as CODE_b and CODE_B, or CODE_aa and
 * CODE_aA, are separate fields with separate values: 21 against 308, and 1 against 4.
 */
public class FeatureCodes implements TagsProvider {
    /**
     * Static initializers run in textual order, so this instance is constructed first, before
     * featureNames is assigned on the next line and before the static block fills it. The implicit
     * constructor reads no fields, so this order has no effect as written. A constructor that
     * touched featureNames would see null when it ran for this instance, so keeping this line
     * first relies on construction never depending on the set.
     */
    private static final FeatureCodes INSTANCE = new FeatureCodes();
    /**
     * Raw HashSet with no element type, so elements read through getTags come back as Object and
     * callers must cast them, for example to String, to use the keys. Its contents come only from
     * the static block, which must stay below this declaration. That block runs after this
     * initializer only because it appears later in the file, and Java rejects a static block above
     * the declaration that uses the field by its simple name. Being static, one set serves the
     * whole class no matter how many instances exist.
     */
    private static HashSet featureNames = new HashSet();

    /**
     * Each public static final int with a literal initializer is a constant variable, and javac
     * copies the number straight into every class that reads it. A changed value here therefore
     * reaches only readers that are recompiled, and a stale class file keeps the old number. For
     * the same reason, reading such a field from another class does not initialize FeatureCodes,
     * so constant reads alone never create INSTANCE or run the static block.
     */
    public static final int CODE_A = 11;
    /**
     * CODE_B and CODE_D are both 308, and so are CODE_y, CODE_bw, CODE_da, CODE_dG, CODE_ed and
     * CODE_gC. An equality test against 308 cannot tell these names apart. A switch statement
     * listing two of them as separate case labels does not compile, because Java forbids duplicate
     * constant case values. Code that branches on one of these names therefore has to get the
     * distinction from something other than the number.
     */
    public static final int CODE_B = 308;
    public static final int CODE_C = 12;
    public static final int CODE_D = 308;
    public static final int CODE_E = 14;
    public static final int CODE_F = 9;
    /**
     * CODE_G repeats the 11 held by CODE_A, and CODE_bs, CODE_bx, CODE_cZ, CODE_gd, CODE_hF and
     * CODE_hs also equal 11. Writing one of these names where another was meant changes nothing at
     * runtime. Any check that compares only the numbers will therefore pass with the wrong name in
     * place.
     */
    public static final int CODE_G = 11;
    public static final int CODE_H = 8;
    public static final int CODE_I = 10;
    public static final int CODE_J = 1;
    public static final int CODE_K = 2;
    public static final int CODE_L = 2;
    public static final int CODE_M = 1;
    public static final int CODE_N = 4;
    public static final int CODE_O = 23;
    public static final int CODE_P = 32;
    public static final int CODE_Q = 1;
    public static final int CODE_R = 33;
    public static final int CODE_S = 1;
    /**
     * CODE_T is 309, matching CODE_an and CODE_cW, and VALUE_x holds the same number as the digit
     * string "309". The compiler does not link the int and String forms. Integer.parseInt(VALUE_x)
     * returns 309, equal to CODE_T, and String.valueOf(CODE_T).equals(VALUE_x) is true as well.
     * Editing either value leaves the other unchanged, so the two forms stay in step only if both
     * are edited.
     */
    public static final int CODE_T = 309;
    public static final int CODE_U = 4;
    public static final int CODE_V = 306;
    public static final int CODE_W = 4;
    public static final int CODE_X = 307;
    public static final int CODE_Y = 307;
    public static final int CODE_Z = 4;
    public static final int CODE_aA = 4;
    public static final int CODE_aB = 5;
    public static final int CODE_aC = 9;
    public static final int CODE_aD = 32;
    public static final int CODE_aE = 301;
    public static final int CODE_aF = 1;
    public static final int CODE_aG = 6;
    public static final int CODE_aH = 1;
    public static final int CODE_aI = 16;
    public static final int CODE_aJ = 2;
    public static final int CODE_aK = 1;
    public static final int CODE_aL = 4;
    public static final int CODE_aM = 1;
    public static final int CODE_aN = 303;
    public static final int CODE_aR = 2;
    public static final int CODE_aS = 1;
    public static final int CODE_aT = 2;
    public static final int CODE_aU = 1;
    public static final int CODE_aV = 2;
    public static final int CODE_aW = 313;
    public static final int CODE_aX = 8;
    public static final int CODE_aa = 1;
    public static final int CODE_ab = 14;
    public static final int CODE_ac = 1;
    public static final int CODE_ad = 4;
    public static final int CODE_ae = 5;
    public static final int CODE_af = 355;
    public static final int CODE_ag = 1;
    public static final int CODE_ah = 35;
    public static final int CODE_ai = 1;
    public static final int CODE_aj = 326;
    public static final int CODE_ak = 1;
    public static final int CODE_al = 12;
    public static final int CODE_am = 13;
    public static final int CODE_an = 309;
    public static final int CODE_ao = 101;
    public static final int CODE_ap = 102;
    public static final int CODE_aq = 103;
    public static final int CODE_ar = 2;
    public static final int CODE_as = 1;
    public static final int CODE_at = 3;
    public static final int CODE_au = 302;
    public static final int CODE_av = 556;
    public static final int CODE_aw = 1;
    public static final int CODE_ax = 2;
    public static final int CODE_ay = 90;
    public static final int CODE_az = 1;
    public static final int CODE_b = 21;
    public static final int CODE_bA = 8;
    public static final int CODE_bB = 4;
    public static final int CODE_bC = 17;
    public static final int CODE_bD = 334;
    public static final int CODE_bE = 5;
    public static final int CODE_bF = 6;
    public static final int CODE_bG = 1;
    public static final int CODE_bH = 2;
    public static final int CODE_bI = 312;
    public static final int CODE_bJ = 2;
    public static final int CODE_bK = 9;
    public static final int CODE_bS = 2;
    public static final int CODE_bT = 3;
    public static final int CODE_bU = 4;
    public static final int CODE_bV = 5;
    public static final int CODE_bW = 6;
    public static final int CODE_bX = 101;
    public static final int CODE_bY = 102;
    public static final int CODE_bZ = 208;
    public static final int CODE_bb = 1;
    public static final int CODE_bc = 2;
    public static final int CODE_bd = 3;
    public static final int CODE_be = 4;
    public static final int CODE_bf = 1;
    public static final int CODE_bg = 2;
    public static final int CODE_bh = 302;
    public static final int CODE_bk = 2;
    public static final int CODE_bl = 3;
    public static final int CODE_bm = 4;
    public static final int CODE_bn = 101;
    public static final int CODE_bo = 401;
    public static final int CODE_bp = 406;
    public static final int CODE_bq = 320;
    public static final int CODE_br = 321;
    public static final int CODE_bs = 11;
    public static final int CODE_bt = 12;
    public static final int CODE_bu = 13;
    public static final int CODE_bv = 14;
    public static final int CODE_bw = 308;
    public static final int CODE_bx = 11;
    public static final int CODE_by = 9;
    public static final int CODE_bz = 10;
    public static final int CODE_c = 22;
    public static final int CODE_cA = 51;
    public static final int CODE_cB = 678;
    public static final int CODE_cC = 6;
    public static final int CODE_cD = 1;
    public static final int CODE_cE = 2;
    /**
     * CODE_cF is 0, as are CODE_t and MUSIC_TYPE_CODE. Zero is also the value Java gives an int
     * field or array element that was never assigned. A variable compared against one of these
     * names therefore matches both when it was set on purpose and when it was simply left at its
     * default. A code such as CODE_o, which is 1, cannot be confused with an unset field in this
     * way.
     */
    public static final int CODE_cF = 0;
    public static final int CODE_cG = 302;
    public static final int CODE_cH = 16;
    public static final int CODE_cI = 1;
    public static final int CODE_cJ = 302;
    public static final int CODE_cK = 74;
    public static final int CODE_cL = 3;
    public static final int CODE_cM = 4;
    public static final int CODE_cN = 359;
    public static final int CODE_cO = 1;
    public static final int CODE_cP = 2;
    public static final int CODE_cQ = 1;
    public static final int CODE_cR = 2;
    public static final int CODE_cS = 302;
    public static final int CODE_cT = 57;
    public static final int CODE_cU = 1;
    public static final int CODE_cV = 2;
    public static final int CODE_cW = 309;
    public static final int CODE_cX = 2;
    public static final int CODE_cY = 6;
    public static final int CODE_cZ = 11;
    public static final int CODE_ca = 209;
    public static final int CODE_cb = 212;
    public static final int CODE_cc = 213;
    public static final int CODE_cd = 214;
    public static final int CODE_ce = 215;
    public static final int CODE_cf = 425;
    public static final int CODE_cg = 1;
    public static final int CODE_ch = 2;
    public static final int CODE_ci = 3;
    public static final int CODE_cj = 4;
    public static final int CODE_ck = 5;
    public static final int CODE_cl = 6;
    public static final int CODE_cm = 7;
    public static final int CODE_cn = 1;
    public static final int CODE_co = 2;
    public static final int CODE_cp = 3;
    public static final int CODE_cq = 4;
    public static final int CODE_cr = 302;
    public static final int CODE_cs = 9;
    public static final int CODE_ct = 32;
    public static final int CODE_cu = 4;
    public static final int CODE_cv = 1;
    public static final int CODE_cw = 2;
    public static final int CODE_cx = 34;
    public static final int CODE_cy = 347;
    public static final int CODE_cz = 50;
    public static final int CODE_d = 23;
    public static final int CODE_dA = 354;
    public static final int CODE_dB = 1;
    public static final int CODE_dC = 2;
    public static final int CODE_dD = 3;
    public static final int CODE_dE = 42;
    public static final int CODE_dF = 2;
    public static final int CODE_dG = 308;
    public static final int CODE_dH = 45;
    public static final int CODE_dI = 65;
    public static final int CODE_dJ = 129;
    public static final int CODE_dK = 1;
    public static final int CODE_dL = 2;
    public static final int CODE_dM = 3;
    public static final int CODE_dN = 4;
    public static final int CODE_dO = 5;
    public static final int CODE_dP = 6;
    public static final int CODE_dQ = 7;
    public static final int CODE_dR = 340;
    public static final int CODE_dS = 2;
    public static final int CODE_dT = 302;
    public static final int CODE_dU = 58;
    public static final int CODE_dV = 1;
    public static final int CODE_dW = 2;
    public static final int CODE_dX = 305;
    public static final int CODE_dY = 9;
    public static final int CODE_dZ = 448;
    public static final int CODE_da = 308;
    public static final int CODE_db = 17;
    public static final int CODE_dc = 346;
    public static final int CODE_dd = 1;
    public static final int CODE_de = 3;
    public static final int CODE_df = 2;
    public static final int CODE_dg = 4;
    public static final int CODE_dh = 302;
    public static final int CODE_di = 22;
    public static final int CODE_dj = 1;
    public static final int CODE_dk = 2;
    public static final int CODE_dl = 3;
    public static final int CODE_dm = 4;
    public static final int CODE_dn = 5;
    public static final int CODE_do = 6;
    public static final int CODE_dp = 7;
    public static final int CODE_dq = 302;
    public static final int CODE_dr = 28;
    public static final int CODE_ds = 1;
    public static final int CODE_dt = 2;
    public static final int CODE_du = 328;
    public static final int CODE_dv = 4;
    public static final int CODE_dw = 5;
    public static final int CODE_dx = 304;
    public static final int CODE_e = 24;
    public static final int CODE_eA = 1;
    public static final int CODE_eB = 1;
    public static final int CODE_eC = 2;
    public static final int CODE_eD = 1;
    public static final int CODE_eE = 2;
    /**
     * CODE_eF is 586, and VALUE_kB and VALUE_kG both hold the digits "586". Equal string literals
     * are interned, so those two String fields refer to the very same object. A test of the form
     * VALUE_kB == VALUE_kG is true, though it says nothing about which name a caller meant.
     */
    public static final int CODE_eF = 586;
    public static final int CODE_eG = 17;
    public static final int CODE_eH = 23;
    public static final int CODE_eI = 1;
    public static final int CODE_eJ = 2;
    public static final int CODE_eK = 604;
    public static final int CODE_eL = 7;
    public static final int CODE_eM = 602;
    public static final int CODE_eN = 8;
    /**
     * CODE_eO, CODE_eQ and CODE_hZ are all 431, and VALUE_eG carries the same digits as a String.
     * Because Integer keys compare by value, putting CODE_eO and then CODE_eQ into a HashMap
     * leaves one entry. For example, map.put(CODE_eO, a) followed by map.put(CODE_eQ, b) gives a
     * map of size 1 that maps 431 to b.
     */
    public static final int CODE_eO = 431;
    public static final int CODE_eP = 9;
    public static final int CODE_eQ = 431;
    public static final int CODE_eR = 13;
    public static final int CODE_eS = 1;
    public static final int CODE_eT = 2;
    /**
     * CODE_eU, at 1002, is the largest int constant in the class, and 0 is the smallest. Every int
     * code here therefore fits in a short or a char without loss: casting (short) CODE_eU and
     * widening it back yields 1002.
     */
    public static final int CODE_eU = 1002;
    public static final int CODE_eV = 8;
    public static final int CODE_eW = 29;
    public static final int CODE_eX = 30;
    public static final int CODE_eY = 31;
    public static final int CODE_eZ = 36;
    public static final int CODE_ea = 1;
    public static final int CODE_eb = 9;
    public static final int CODE_ec = 3;
    public static final int CODE_ed = 308;
    public static final int CODE_ee = 58;
    public static final int CODE_ef = 358;
    public static final int CODE_eg = 3;
    public static final int CODE_eh = 5;
    public static final int CODE_ei = 3;
    public static final int CODE_ej = 1;
    public static final int CODE_ek = 51;
    public static final int CODE_el = 580;
    public static final int CODE_em = 1;
    public static final int CODE_en = 2;
    public static final int CODE_eo = 3;
    public static final int CODE_ep = 4;
    public static final int CODE_eq = 5;
    public static final int CODE_er = 6;
    public static final int CODE_es = 7;
    public static final int CODE_et = 581;
    public static final int CODE_eu = 1;
    public static final int CODE_ev = 2;
    public static final int CODE_ew = 3;
    public static final int CODE_ex = 32;
    public static final int CODE_ey = 1;
    public static final int CODE_ez = 2;
    public static final int CODE_f = 25;
    public static final int CODE_fA = 4;
    public static final int CODE_fB = 5;
    public static final int CODE_fC = 468;
    public static final int CODE_fD = 1;
    public static final int CODE_fE = 3;
    public static final int CODE_fF = 2;
    public static final int CODE_fG = 4;
    public static final int CODE_fH = 469;
    public static final int CODE_fI = 1;
    public static final int CODE_fJ = 2;
    public static final int CODE_fK = 302;
    public static final int CODE_fL = 84;
    public static final int CODE_fM = 641;
    public static final int CODE_fN = 1;
    public static final int CODE_fO = 2;
    public static final int CODE_fP = 3;
    public static final int CODE_fQ = 4;
    public static final int CODE_fR = 6;
    public static final int CODE_fS = 7;
    public static final int CODE_fT = 1;
    public static final int CODE_fU = 2;
    public static final int CODE_fV = 3;
    public static final int CODE_fW = 4;
    public static final int CODE_fX = 5;
    public static final int CODE_fY = 6;
    public static final int CODE_fZ = 7;
    public static final int CODE_fa = 1;
    public static final int CODE_fb = 2;
    public static final int CODE_fc = 3;
    public static final int CODE_fd = 7;
    public static final int CODE_fe = 15;
    public static final int CODE_ff = 6;
    public static final int CODE_fg = 1;
    public static final int CODE_fh = 2;
    public static final int CODE_fi = 8;
    public static final int CODE_fj = 1;
    public static final int CODE_fk = 5;
    public static final int CODE_fl = 80;
    public static final int CODE_fm = 1;
    public static final int CODE_fn = 2;
    public static final int CODE_fo = 3;
    public static final int CODE_fp = 4;
    public static final int CODE_fq = 5;
    public static final int CODE_fr = 463;
    public static final int CODE_fs = 1;
    public static final int CODE_ft = 2;
    public static final int CODE_fu = 2;
    public static final int CODE_fv = 1;
    public static final int CODE_fw = 467;
    public static final int CODE_fx = 1;
    public static final int CODE_fy = 2;
    public static final int CODE_fz = 3;
    public static final int CODE_g = 26;
    public static final int CODE_gA = 2;
    public static final int CODE_gB = 3;
    public static final int CODE_gC = 308;
    public static final int CODE_gD = 78;
    public static final int CODE_gE = 9;
    public static final int CODE_gF = 2;
    public static final int CODE_gG = 3;
    public static final int CODE_gH = 4;
    public static final int CODE_gI = 5;
    public static final int CODE_gJ = 24;
    public static final int CODE_gK = 7;
    public static final int CODE_gL = 8;
    public static final int CODE_gM = 10;
    public static final int CODE_gN = 1;
    public static final int CODE_gO = 2;
    public static final int CODE_gP = 3;
    public static final int CODE_gQ = 4;
    public static final int CODE_gR = 5;
    public static final int CODE_gS = 6;
    public static final int CODE_gT = 7;
    public static final int CODE_gU = 8;
    public static final int CODE_gV = 1;
    public static final int CODE_gW = 2;
    public static final int CODE_gX = 8;
    public static final int CODE_gY = 1;
    public static final int CODE_gZ = 125;
    public static final int CODE_ga = 8;
    public static final int CODE_gb = 9;
    public static final int CODE_gc = 10;
    public static final int CODE_gd = 11;
    public static final int CODE_ge = 12;
    public static final int CODE_gf = 13;
    public static final int CODE_gg = 14;
    public static final int CODE_gh = 326;
    public static final int CODE_gi = 15;
    public static final int CODE_gj = 1;
    public static final int CODE_gk = 2;
    public static final int CODE_gl = 3;
    public static final int CODE_gm = 4;
    public static final int CODE_gn = 7;
    public static final int CODE_go = 15;
    public static final int CODE_gp = 659;
    public static final int CODE_gq = 1;
    public static final int CODE_gr = 2;
    public static final int CODE_gs = 1;
    public static final int CODE_gt = 2;
    public static final int CODE_gu = 3;
    public static final int CODE_gv = 4;
    public static final int CODE_gw = 5;
    public static final int CODE_gx = 6;
    public static final int CODE_gy = 660;
    public static final int CODE_gz = 1;
    public static final int CODE_h = 27;
    public static final int CODE_hA = 6;
    public static final int CODE_hB = 7;
    public static final int CODE_hC = 8;
    public static final int CODE_hD = 9;
    public static final int CODE_hE = 10;
    public static final int CODE_hF = 11;
    public static final int CODE_hG = 12;
    public static final int CODE_hH = 13;
    /**
     * CODE_hI to CODE_hM hold 673, 674, 675, 677 and 682, which are not consecutive. An inclusive
     * range test from CODE_hI to CODE_hM also accepts 676 and 678 to 681. Since 678 is the value
     * of CODE_cB, such a range picks up a value from elsewhere in the class and does not select
     * just these five names.
     */
    public static final int CODE_hI = 673;
    public static final int CODE_hJ = 674;
    public static final int CODE_hK = 675;
    public static final int CODE_hL = 677;
    public static final int CODE_hM = 682;
    public static final int CODE_hN = 1;
    public static final int CODE_hO = 2;
    public static final int CODE_hP = 3;
    public static final int CODE_hQ = 4;
    public static final int CODE_hR = 1;
    public static final int CODE_hS = 2;
    public static final int CODE_hT = 3;
    public static final int CODE_hU = 4;
    public static final int CODE_hV = 630;
    public static final int CODE_hW = 6;
    public static final int CODE_hX = 7;
    public static final int CODE_hY = 1;
    public static final int CODE_hZ = 431;
    public static final int CODE_ha = 128;
    public static final int CODE_hb = 1;
    public static final int CODE_hc = 2;
    public static final int CODE_hd = 3;
    public static final int CODE_he = 129;
    public static final int CODE_hf = 135;
    public static final int CODE_hg = 584;
    public static final int CODE_hh = 19;
    public static final int CODE_hi = 16;
    public static final int CODE_hj = 19;
    public static final int CODE_hk = 20;
    /**
     * CODE_hl and CODE_hg are both 584, and VALUE_gB holds "584". Like the other shared values, a
     * lookup or switch on 584 cannot separate these names.
     */
    public static final int CODE_hl = 584;
    /**
     * FEED_KEY_CODE is 26, the same number as CODE_g, and its String partner FEED_KEY is declared
     * far below among the VALUE_ strings. The two are connected only by their names; nothing in
     * the class maps one to the other.
     */
    public static final int FEED_KEY_CODE = 26;
    public static final int CODE_hn = 27;
    public static final int CODE_ho = 7;
    public static final int CODE_hp = 8;
    public static final int CODE_hq = 9;
    public static final int CODE_hr = 10;
    public static final int CODE_hs = 11;
    public static final int CODE_ht = 27;
    public static final int CODE_hu = 3;
    public static final int CODE_hv = 1;
    public static final int CODE_hw = 2;
    public static final int CODE_hx = 3;
    public static final int CODE_hy = 4;
    public static final int CODE_hz = 5;
    public static final int CODE_j = 54;
    public static final int CODE_k = 55;
    public static final int CODE_l = 77;
    public static final int CODE_m = 62;
    public static final int CODE_n = 22;
    public static final int CODE_o = 1;
    public static final int CODE_p = 3;
    public static final int CODE_q = 15;
    public static final int CODE_r = 17;
    public static final int CODE_s = 18;
    public static final int CODE_t = 0;
    public static final int CODE_u = 16;
    public static final int CODE_v = 322;
    public static final int CODE_w = 3;
    public static final int CODE_x = 5;
    public static final int CODE_y = 308;
    public static final int CODE_z = 13;
    /**
     * Constant false boolean. Code in another class guarded by if (DEFAULT_FLAG) may be left out
     * of that class by the compiler, since the condition is known at compile time. Flipping this
     * value therefore changes behaviour only in readers that are recompiled afterwards.
     */
    public static final boolean DEFAULT_FLAG = false;
    /**
     * Type codes and type strings come in *_TYPE_CODE and *_TYPE pairs. This int and
     * HUANGZUAN_TYPE are declared well apart, as are LVZUAN_TYPE_CODE and LVZUAN_TYPE, so finding
     * a partner while editing means searching by name. LVZUAN_TYPE_CODE, GX_TYPE_CODE and
     * USER_HOME_TYPE_CODE are all 1, while their strings differ, so only the string form separates
     * those three types.
     */
    public static final int HUANGZUAN_TYPE_CODE = 327;
    public static final int LVZUAN_TYPE_CODE = 1;
    /**
     * MAIN_PAGE_ACTION_CODE and MAIN_PAGE_ACTION_CODE_NAME pair a number with a name string. The
     * same 27 also appears in CODE_h, CODE_hn and CODE_ht, and as the digits in VALUE_kR. The
     * class holds no lookup between codes and names, so any conversion in either direction is done
     * by whichever reader puts the pair together.
     */
    public static final int MAIN_PAGE_ACTION_CODE = 27;
    public static final String MAIN_PAGE_ACTION_CODE_NAME = "getMainPage";
    /**
     * PLAY_VIDEO_LIST_ACTION_CODE, GUEST_AVATAR_TYPE_CODE and QZONE_3RD_APP_ACTION_CODE all equal
     * 302, as do CODE_au, CODE_bh, CODE_cG and others. A switch over an incoming code cannot list
     * two of these names as cases. Their String partners PLAY_VIDEO_LIST_ACTION_CODE_NAME,
     * GUEST_AVATAR_TYPE and QZONE_3RD_APP_ACTION_CODE_NAME differ, so only the string form can
     * distinguish them.
     */
    public static final int PLAY_VIDEO_LIST_ACTION_CODE = 302;
    public static final String PLAY_VIDEO_LIST_ACTION_CODE_NAME = "playVideoList";
    /**
     * FEEDS_FILTER_KEY, CANCEL_BTNS_KEY and SEND_GIFT_KEY are the exact strings the static block
     * puts into featureNames, so editing one of these literals changes what getTags reports. Their
     * *_KEY_CODE ints (22, 350 and 1) never go into the set, so getTags exposes only the strings.
     * HashSet matches with equals, which means contains on the returned set is true for any String
     * with the same characters, not only for these constant objects.
     */
    public static final int FEEDS_FILTER_KEY_CODE = 22;
    public static final String FEEDS_FILTER_KEY = "feedsFilter20130201";
    public static final int CANCEL_BTNS_KEY_CODE = 350;
    public static final String CANCEL_BTNS_KEY = "cancelBtns20130201";
    public static final int SEND_GIFT_KEY_CODE = 1;
    public static final String SEND_GIFT_KEY = "sendGift20130311";
    /**
     * MUSIC_TYPE_CODE and the other type codes below are plain ints with no range check anywhere
     * in this class. The type strings next to them are lowercase literals, and String.equals is
     * case-sensitive, so "Music" does not equal MUSIC_TYPE. Any case folding has to happen before
     * the comparison.
     */
    public static final int MUSIC_TYPE_CODE = 0;
    public static final String MUSIC_TYPE = "music";
    public static final int RADIO_TYPE_CODE = 10;
    public static final String RADIO_TYPE = "radio";
    public static final int GX_TYPE_CODE = 1;
    public static final String GX_TYPE = "gx";
    public static final int PIAOWU_TYPE_CODE = 2;
    public static final String PIAOWU_TYPE = "piaowu";
    public static final int PERSONAL_TYPE_CODE = 9;
    public static final String PERSONAL_TYPE = "personal";
    public static final String ACTIVE_FEEDS_ACTION_CODE_NAME = "getActiveFeeds";
    public static final String QZONE_TYPE = "qzone";
    public static final String LVZUAN_TYPE = "lvzuan";
    public static final int DECO_FEEDS_TYPE_CODE = 5;
    public static final String DECO_FEEDS_TYPE = "decofeeds";
    public static final String HUANGZUAN_TYPE = "huangzuan";
    public static final int GUEST_AVATAR_TYPE_CODE = 302;
    public static final String GUEST_AVATAR_TYPE = "guestavatar";
    /**
     * The text "getApplist" held here also appears inside APPLIST_LOCAL_PHOTO_REFER_NAME,
     * APPLIST_SHOT_REFER_NAME and APPLIST_CREATE_ALBUM_REFER_NAME near the end of the class. Those
     * are separate literals, so changing this value leaves them holding the old text.
     */
    public static final String APPLIST_ACTION_CODE_NAME = "getApplist";
    public static final String PHOTO_LIST_ACTION_CODE_NAME = "getPhotoList";
    public static final String QRCODE_ACTION_CODE_NAME = "QRcode";
    public static final String LIVE_FM_TYPE = "livefm";
    public static final String WATERMARK_ACTION_CODE_NAME = "watermark";
    public static final String PUBLISH_MOOD_ACTION_CODE_NAME = "publishmood";
    public static final String UPLOAD_PHOTO_ACTION_CODE_NAME = "uploadphoto";
    /**
     * QZONE_TYPE_CODE is 14, the same as CODE_E, CODE_ab, CODE_bv and CODE_gg. Its String partner
     * QZONE_TYPE is declared higher up, among the action names, so the number and string sit apart
     * in the file.
     */
    public static final int QZONE_TYPE_CODE = 14;
    public static final int USER_HOME_TYPE_CODE = 1;
    public static final String USER_HOME_TYPE = "userhome";
    public static final int PT_TYPE_CODE = 7;
    public static final String PT_TYPE = "pt";
    public static final int HOST_AVATAR_TYPE_CODE = 8;
    public static final String HOST_AVATAR_TYPE = "hostavatar";
    public static final int QZONE_3RD_APP_ACTION_CODE = 302;
    public static final String QZONE_3RD_APP_ACTION_CODE_NAME = "qzone3rdapp";
    /**
     * TOOL_BAR_ID_NAME, like PHOTO_BANNER_ID_NAME further down, is a String constant with no
     * numeric partner. As with every String constant variable, its text is inlined into readers at
     * compile time, so changed text reaches only recompiled readers.
     */
    public static final String TOOL_BAR_ID_NAME = "toolBar";
    /**
     * These int codes follow the String names rather than the earlier int block. Field order
     * matters only for initializers that read other fields, and none of these does, so their
     * position has no effect on their values.
     */
    public static final int CODE_ia = 12;
    public static final int CODE_ib = 1;
    public static final int CODE_ic = 2;
    public static final int CODE_id = 5;
    public static final int CODE_ie = 693;
    public static final int CODE_if = 3;
    public static final int CODE_ig = 694;
    public static final int CODE_ih = 1;
    public static final int CODE_ii = 2;
    public static final int CODE_ij = 1;
    public static final int CODE_ik = 1;
    public static final int CODE_il = 112;
    public static final int CODE_im = 1;
    public static final int CODE_in = 2;
    public static final int CODE_io = 70;
    public static final int CODE_ip = 1;
    public static final int CODE_iq = 1;
    public static final int CODE_ir = 6;
    public static final int CODE_is = 7;
    /**
     * VALUE_A and VALUE_E are both "4", and because equal literals are interned they are the same
     * String object, so == between them is true. A "4" built at runtime, such as the result of
     * String.valueOf(4) or text read from input, is a different object. Such a value gives false
     * under == against VALUE_A but true under equals, so comparisons with these constants need
     * equals.
     */
    public static final String VALUE_A = "4";
    public static final String VALUE_B = "1";
    public static final String VALUE_C = "2";
    public static final String VALUE_D = "3";
    public static final String VALUE_E = "4";
    /**
     * VALUE_F holds "426". Each VALUE_ string in the class is made of decimal digits only, so
     * Integer.parseInt succeeds on all of them; Integer.parseInt(VALUE_F), for example, returns
     * 426. That parsed number has no compile-time link to any CODE_ constant that happens to hold
     * the same value.
     */
    public static final String VALUE_F = "426";
    public static final String VALUE_G = "12";
    public static final String VALUE_H = "1";
    public static final String VALUE_I = "455";
    public static final String VALUE_J = "1";
    public static final String VALUE_K = "2";
    public static final String VALUE_L = "3";
    public static final String VALUE_M = "313";
    public static final String VALUE_N = "6";
    public static final String VALUE_O = "7";
    public static final String VALUE_P = "302";
    public static final String VALUE_Q = "75";
    public static final String VALUE_R = "46";
    public static final String VALUE_S = "8";
    /**
     * VALUE_T is "9" and VALUE_ag is "10". String.compareTo orders them by characters, not by
     * number, so "9".compareTo("10") is positive even though 9 is less than 10. A TreeSet or a
     * sort over these strings therefore puts "10" first. To get numeric order, parse each string
     * to an int before comparing.
     */
    public static final String VALUE_T = "9";
    public static final String VALUE_U = "11";
    public static final String VALUE_V = "15";
    public static final String VALUE_W = "1";
    public static final String VALUE_X = "2";
    public static final String VALUE_Y = "12";
    public static final String VALUE_Z = "1";
    public static final String VALUE_aA = "4";
    public static final String VALUE_aB = "1";
    public static final String VALUE_aC = "2";
    public static final String VALUE_aD = "5";
    public static final String VALUE_aE = "6";
    public static final String VALUE_aF = "605";
    public static final String VALUE_aG = "1";
    public static final String VALUE_aH = "1";
    public static final String VALUE_aI = "2";
    public static final String VALUE_aJ = "606";
    public static final String VALUE_aK = "1";
    public static final String VALUE_aL = "2";
    public static final String VALUE_aM = "1";
    public static final String VALUE_aN = "2";
    public static final String VALUE_aR = "30";
    public static final String VALUE_aS = "1";
    public static final String VALUE_aT = "2";
    public static final String VALUE_aU = "3";
    public static final String VALUE_aV = "4";
    public static final String VALUE_aW = "5";
    public static final String VALUE_aX = "6";
    public static final String VALUE_aa = "2";
    public static final String VALUE_ab = "3";
    public static final String VALUE_ac = "4";
    public static final String VALUE_ad = "5";
    public static final String VALUE_ae = "8";
    public static final String VALUE_af = "9";
    public static final String VALUE_ag = "10";
    public static final String VALUE_ah = "11";
    public static final String VALUE_ai = "12";
    public static final String VALUE_aj = "13";
    public static final String VALUE_ak = "473";
    public static final String VALUE_al = "602";
    public static final String VALUE_am = "5";
    public static final String VALUE_an = "1";
    public static final String VALUE_ao = "2";
    public static final String VALUE_ap = "3";
    public static final String VALUE_aq = "1";
    public static final String VALUE_ar = "3";
    public static final String VALUE_as = "301";
    public static final String VALUE_at = "5";
    public static final String VALUE_au = "22";
    public static final String VALUE_av = "23";
    public static final String VALUE_aw = "604";
    public static final String VALUE_ax = "1";
    public static final String VALUE_ay = "2";
    public static final String VALUE_az = "3";
    public static final String VALUE_bA = "8";
    /**
     * VALUE_bB holds "308", the digit form of the value shared by CODE_B and its duplicates.
     * Converting String.valueOf(CODE_B) gives a string equal to VALUE_bB under equals. It is a
     * separate object from this constant unless it is interned.
     */
    public static final String VALUE_bB = "308";
    public static final String VALUE_bC = "62";
    public static final String VALUE_bD = "76";
    public static final String VALUE_bE = "302";
    public static final String VALUE_bF = "63";
    public static final String VALUE_bG = "6";
    public static final String VALUE_bH = "1";
    public static final String VALUE_bI = "1";
    public static final String VALUE_bJ = "304";
    public static final String VALUE_bK = "9";
    public static final String VALUE_bS = "1";
    public static final String VALUE_bT = "302";
    public static final String VALUE_bU = "34";
    public static final String VALUE_bV = "1";
    public static final String VALUE_bW = "2";
    public static final String VALUE_bX = "3";
    public static final String VALUE_bY = "4";
    public static final String VALUE_bZ = "5";
    public static final String VALUE_bb = "31";
    public static final String VALUE_bc = "1";
    public static final String VALUE_bd = "2";
    public static final String VALUE_be = "328";
    public static final String VALUE_bf = "14";
    public static final String VALUE_bg = "1";
    public static final String VALUE_bh = "2";
    public static final String VALUE_bk = "303";
    public static final String VALUE_bl = "6";
    public static final String VALUE_bm = "7";
    public static final String VALUE_bn = "1";
    public static final String VALUE_bo = "2";
    public static final String VALUE_bp = "124";
    public static final String VALUE_bq = "125";
    public static final String VALUE_br = "1";
    public static final String VALUE_bs = "2";
    public static final String VALUE_bt = "1";
    public static final String VALUE_bu = "2";
    public static final String VALUE_bv = "3";
    public static final String VALUE_bw = "4";
    public static final String VALUE_bx = "5";
    public static final String VALUE_by = "6";
    public static final String VALUE_bz = "7";
    public static final String VALUE_cA = "2";
    public static final String VALUE_cB = "1";
    public static final String VALUE_cC = "2";
    public static final String VALUE_cD = "479";
    public static final String VALUE_cE = "1";
    public static final String VALUE_cF = "2";
    public static final String VALUE_cG = "3";
    public static final String VALUE_cH = "5";
    public static final String VALUE_cI = "302";
    public static final String VALUE_cJ = "14";
    public static final String VALUE_cK = "210";
    public static final String VALUE_cL = "211";
    public static final String VALUE_cM = "17";
    public static final String VALUE_cN = "1";
    public static final String VALUE_cO = "17";
    public static final String VALUE_cP = "1";
    public static final String VALUE_cQ = "2";
    public static final String VALUE_cR = "410";
    public static final String VALUE_cS = "1";
    public static final String VALUE_cT = "2";
    public static final String VALUE_cU = "1";
    public static final String VALUE_cV = "308";
    public static final String VALUE_cW = "46";
    public static final String VALUE_cX = "14";
    public static final String VALUE_cY = "32";
    public static final String VALUE_cZ = "33";
    public static final String VALUE_ca = "6";
    public static final String VALUE_cb = "7";
    public static final String VALUE_cc = "3";
    public static final String VALUE_cd = "308";
    public static final String VALUE_ce = "3";
    public static final String VALUE_cf = "14";
    public static final String VALUE_cg = "30";
    public static final String VALUE_ch = "1";
    public static final String VALUE_ci = "4";
    public static final String VALUE_cj = "32";
    public static final String VALUE_ck = "33";
    public static final String VALUE_cl = "34";
    public static final String VALUE_cm = "39";
    public static final String VALUE_cn = "40";
    public static final String VALUE_co = "31";
    public static final String VALUE_cp = "45";
    public static final String VALUE_cq = "328";
    public static final String VALUE_cr = "6";
    public static final String VALUE_cs = "9";
    public static final String VALUE_ct = "1";
    public static final String VALUE_cu = "8";
    public static final String VALUE_cv = "10";
    public static final String VALUE_cw = "1";
    public static final String VALUE_cx = "2";
    public static final String VALUE_cy = "411";
    public static final String VALUE_cz = "1";
    public static final String VALUE_dB = "429";
    public static final String VALUE_dC = "1";
    public static final String VALUE_dD = "2";
    public static final String VALUE_dE = "3";
    public static final String VALUE_dF = "1";
    public static final String VALUE_dG = "2";
    public static final String VALUE_dH = "3";
    public static final String VALUE_dI = "4";
    public static final String VALUE_dJ = "7";
    public static final String VALUE_dK = "447";
    public static final String VALUE_dL = "1";
    public static final String VALUE_dM = "2";
    public static final String VALUE_dN = "3";
    public static final String VALUE_dO = "4";
    public static final String VALUE_dP = "5";
    public static final String VALUE_dQ = "6";
    public static final String VALUE_dR = "7";
    public static final String VALUE_dS = "8";
    public static final String VALUE_dT = "430";
    public static final String VALUE_dU = "1";
    public static final String VALUE_dV = "2";
    public static final String VALUE_dW = "3";
    public static final String VALUE_dX = "4";
    public static final String VALUE_dY = "5";
    public static final String VALUE_dZ = "6";
    public static final String VALUE_da = "357";
    public static final String VALUE_db = "2";
    public static final String VALUE_dc = "3";
    public static final String VALUE_dd = "1";
    public static final String VALUE_de = "308";
    public static final String VALUE_df = "11";
    public static final String VALUE_dg = "8";
    public static final String VALUE_dh = "11";
    public static final String VALUE_di = "6";
    public static final String VALUE_dj = "427";
    public static final String VALUE_dk = "1";
    public static final String VALUE_dl = "2";
    public static final String VALUE_dm = "4";
    public static final String VALUE_dn = "5";
    public static final String VALUE_do = "1";
    public static final String VALUE_dp = "642";
    public static final String VALUE_dq = "1";
    public static final String VALUE_dr = "1";
    public static final String VALUE_ds = "3";
    public static final String VALUE_dt = "3";
    public static final String VALUE_du = "1";
    public static final String VALUE_dv = "2";
    public static final String VALUE_dw = "3";
    public static final String VALUE_dx = "4";
    public static final String VALUE_eA = "43";
    public static final String VALUE_eB = "1";
    public static final String VALUE_eC = "2";
    public static final String VALUE_eD = "29";
    public static final String VALUE_eE = "1";
    public static final String VALUE_eF = "2";
    public static final String VALUE_eG = "431";
    public static final String VALUE_eH = "1";
    public static final String VALUE_eI = "2";
    public static final String VALUE_eJ = "3";
    public static final String VALUE_eK = "4";
    public static final String VALUE_eL = "5";
    public static final String VALUE_eM = "6";
    public static final String VALUE_eN = "7";
    public static final String VALUE_eO = "8";
    public static final String VALUE_eP = "1";
    public static final String VALUE_eQ = "2";
    public static final String VALUE_eR = "1";
    public static final String VALUE_eS = "302";
    public static final String VALUE_eT = "52";
    public static final String VALUE_eU = "53";
    public static final String VALUE_eV = "1";
    public static final String VALUE_eW = "2";
    public static final String VALUE_eX = "3";
    public static final String VALUE_eY = "4";
    public static final String VALUE_eZ = "5";
    public static final String VALUE_ea = "7";
    public static final String VALUE_eb = "437";
    public static final String VALUE_ec = "1";
    public static final String VALUE_ed = "2";
    public static final String VALUE_ee = "1";
    public static final String VALUE_ef = "2";
    public static final String VALUE_eg = "308";
    public static final String VALUE_eh = "47";
    public static final String VALUE_ei = "48";
    public static final String VALUE_ej = "1";
    public static final String VALUE_ek = "2";
    public static final String VALUE_el = "308";
    public static final String VALUE_em = "52";
    public static final String VALUE_en = "53";
    public static final String VALUE_eo = "308";
    public static final String VALUE_ep = "63";
    public static final String VALUE_eq = "1";
    public static final String VALUE_er = "328";
    public static final String VALUE_es = "16";
    public static final String VALUE_et = "1";
    public static final String VALUE_eu = "2";
    public static final String VALUE_ev = "355";
    public static final String VALUE_ew = "2";
    public static final String VALUE_ex = "3";
    public static final String VALUE_ey = "4";
    public static final String VALUE_ez = "5";
    public static final String VALUE_fA = "64";
    public static final String VALUE_fB = "350";
    public static final String VALUE_fC = "2";
    public static final String VALUE_fD = "4";
    public static final String VALUE_fE = "1";
    public static final String VALUE_fF = "2";
    public static final String VALUE_fG = "1";
    public static final String VALUE_fH = "2";
    public static final String VALUE_fI = "565";
    public static final String VALUE_fJ = "1";
    public static final String VALUE_fK = "2";
    public static final String VALUE_fL = "3";
    public static final String VALUE_fM = "4";
    public static final String VALUE_fN = "56";
    public static final String VALUE_fO = "1";
    public static final String VALUE_fP = "2";
    public static final String VALUE_fQ = "3";
    public static final String VALUE_fR = "368";
    public static final String VALUE_fS = "2";
    public static final String VALUE_fT = "3";
    public static final String VALUE_fU = "1";
    public static final String VALUE_fV = "2";
    public static final String VALUE_fW = "3";
    public static final String VALUE_fX = "4";
    public static final String VALUE_fY = "5";
    public static final String VALUE_fZ = "7";
    public static final String VALUE_fa = "6";
    public static final String VALUE_fb = "7";
    public static final String VALUE_fc = "326";
    public static final String VALUE_fd = "1";
    public static final String VALUE_fe = "17";
    public static final String VALUE_ff = "18";
    public static final String VALUE_fg = "406";
    public static final String VALUE_fh = "1";
    public static final String VALUE_fi = "2";
    public static final String VALUE_fj = "1";
    public static final String VALUE_fk = "2";
    public static final String VALUE_fl = "446";
    public static final String VALUE_fm = "1";
    public static final String VALUE_fn = "2";
    public static final String VALUE_fo = "3";
    public static final String VALUE_fp = "1";
    public static final String VALUE_fq = "2";
    public static final String VALUE_fr = "46";
    public static final String VALUE_fs = "47";
    public static final String VALUE_ft = "48";
    public static final String VALUE_fu = "4";
    public static final String VALUE_fv = "1";
    public static final String VALUE_fw = "3";
    public static final String VALUE_fx = "1";
    public static final String VALUE_fy = "2";
    public static final String VALUE_fz = "3";
    public static final String VALUE_gA = "7";
    public static final String VALUE_gB = "584";
    public static final String VALUE_gC = "1";
    public static final String VALUE_gD = "2";
    public static final String VALUE_gE = "3";
    public static final String VALUE_gF = "4";
    public static final String VALUE_gG = "5";
    public static final String VALUE_gH = "6";
    public static final String VALUE_gI = "7";
    public static final String VALUE_gJ = "8";
    public static final String VALUE_gK = "9";
    public static final String VALUE_gL = "10";
    public static final String VALUE_gM = "11";
    public static final String VALUE_gN = "12";
    public static final String VALUE_gO = "13";
    public static final String VALUE_gP = "14";
    public static final String VALUE_gQ = "18";
    public static final String VALUE_gR = "19";
    public static final String VALUE_gS = "1";
    public static final String VALUE_gT = "2";
    public static final String VALUE_gU = "3";
    public static final String VALUE_gV = "4";
    public static final String VALUE_gW = "5";
    public static final String VALUE_gX = "6";
    public static final String VALUE_gY = "7";
    public static final String VALUE_gZ = "8";
    public static final String VALUE_ga = "10";
    public static final String VALUE_gb = "12";
    public static final String VALUE_gc = "13";
    public static final String VALUE_gd = "14";
    public static final String VALUE_ge = "15";
    public static final String VALUE_gf = "633";
    public static final String VALUE_gg = "1";
    public static final String VALUE_gh = "2";
    public static final String VALUE_gi = "3";
    public static final String VALUE_gj = "1";
    public static final String VALUE_gk = "2";
    public static final String VALUE_gl = "582";
    public static final String VALUE_gm = "1";
    public static final String VALUE_gn = "2";
    public static final String VALUE_go = "3";
    public static final String VALUE_gp = "4";
    public static final String VALUE_gq = "5";
    public static final String VALUE_gr = "6";
    public static final String VALUE_gs = "7";
    public static final String VALUE_gt = "583";
    public static final String VALUE_gu = "1";
    public static final String VALUE_gv = "2";
    public static final String VALUE_gw = "3";
    public static final String VALUE_gx = "4";
    public static final String VALUE_gy = "5";
    public static final String VALUE_gz = "6";
    public static final String VALUE_hA = "1";
    public static final String VALUE_hB = "2";
    public static final String VALUE_hC = "3";
    public static final String VALUE_hD = "1";
    public static final String VALUE_hE = "2";
    public static final String VALUE_hF = "2";
    public static final String VALUE_hG = "1";
    public static final String VALUE_hH = "2";
    public static final String VALUE_hI = "1";
    public static final String VALUE_hJ = "2";
    public static final String VALUE_hK = "3";
    public static final String VALUE_hL = "4";
    public static final String VALUE_hM = "5";
    public static final String VALUE_hN = "1";
    public static final String VALUE_hO = "2";
    public static final String VALUE_hP = "1";
    public static final String VALUE_hQ = "2";
    public static final String VALUE_hR = "1";
    public static final String VALUE_hS = "2";
    public static final String VALUE_hT = "1";
    public static final String VALUE_hU = "2";
    public static final String VALUE_hV = "1";
    public static final String VALUE_hW = "2";
    public static final String VALUE_hX = "1";
    public static final String VALUE_hY = "2";
    public static final String VALUE_hZ = "3";
    public static final String VALUE_ha = "9";
    public static final String VALUE_hb = "10";
    public static final String VALUE_hc = "11";
    public static final String VALUE_hd = "12";
    public static final String VALUE_he = "13";
    public static final String VALUE_hf = "14";
    public static final String VALUE_hg = "15";
    public static final String VALUE_hh = "1";
    public static final String VALUE_hi = "2";
    public static final String VALUE_hj = "22";
    public static final String VALUE_hk = "23";
    public static final String VALUE_hl = "34";
    /**
     * FEED_KEY pairs with FEED_KEY_CODE, which is declared far above. Although its name resembles
     * the three feature keys, the static block never adds it, so getTags does not include
     * "feedkey".
     */
    public static final String FEED_KEY = "feedkey";
    public static final String VALUE_hn = "1";
    public static final String VALUE_ho = "2";
    public static final String VALUE_hp = "594";
    public static final String VALUE_hq = "2";
    public static final String VALUE_hr = "3";
    public static final String VALUE_hs = "5";
    public static final String VALUE_ht = "595";
    public static final String VALUE_hu = "1";
    public static final String VALUE_hv = "2";
    public static final String VALUE_hw = "3";
    public static final String VALUE_hx = "1";
    public static final String VALUE_hy = "2";
    public static final String VALUE_hz = "462";
    public static final String VALUE_iA = "1";
    public static final String VALUE_iB = "2";
    public static final String VALUE_iC = "3";
    public static final String VALUE_iD = "308";
    public static final String VALUE_iE = "64";
    public static final String VALUE_iF = "1";
    public static final String VALUE_iG = "2";
    public static final String VALUE_iH = "3";
    public static final String VALUE_iI = "4";
    public static final String VALUE_iJ = "5";
    public static final String VALUE_iK = "6";
    public static final String VALUE_iL = "7";
    public static final String VALUE_iM = "8";
    public static final String VALUE_iN = "9";
    public static final String VALUE_iO = "302";
    public static final String VALUE_iP = "64";
    public static final String VALUE_iQ = "65";
    public static final String VALUE_iR = "66";
    public static final String VALUE_iS = "67";
    public static final String VALUE_iT = "555";
    public static final String VALUE_iU = "1";
    public static final String VALUE_iV = "2";
    public static final String VALUE_iW = "1";
    public static final String VALUE_iX = "2";
    public static final String VALUE_iY = "461";
    public static final String VALUE_iZ = "1";
    public static final String VALUE_ia = "4";
    public static final String VALUE_ib = "5";
    public static final String VALUE_ic = "6";
    public static final String VALUE_id = "7";
    public static final String VALUE_ie = "1";
    public static final String VALUE_if = "2";
    public static final String VALUE_ig = "3";
    public static final String VALUE_ih = "4";
    public static final String VALUE_ii = "5";
    public static final String VALUE_ij = "1";
    public static final String VALUE_ik = "2";
    public static final String VALUE_il = "1";
    public static final String VALUE_im = "2";
    public static final String VALUE_in = "1";
    public static final String VALUE_io = "2";
    public static final String VALUE_ip = "1";
    public static final String VALUE_iq = "2";
    /**
     * VALUE_ir and VALUE_is are "990" and "991". Both have three digits, so their character order
     * happens to match numeric order. Mixed lengths do not keep that property, as VALUE_T against
     * VALUE_ag shows.
     */
    public static final String VALUE_ir = "990";
    public static final String VALUE_is = "991";
    public static final String VALUE_it = "46";
    public static final String VALUE_iu = "5";
    public static final String VALUE_iv = "1";
    public static final String VALUE_iw = "2";
    public static final String VALUE_ix = "3";
    public static final String VALUE_iy = "47";
    public static final String VALUE_iz = "5";
    public static final String VALUE_jA = "2";
    public static final String VALUE_jB = "3";
    public static final String VALUE_jC = "4";
    public static final String VALUE_jD = "1";
    public static final String VALUE_jE = "2";
    public static final String VALUE_jF = "3";
    public static final String VALUE_jG = "4";
    public static final String VALUE_jH = "8";
    public static final String VALUE_jI = "2";
    public static final String VALUE_jJ = "10";
    public static final String VALUE_jK = "1";
    public static final String VALUE_jL = "483";
    public static final String VALUE_jM = "1";
    public static final String VALUE_jN = "2";
    public static final String VALUE_jO = "1";
    public static final String VALUE_jP = "2";
    public static final String VALUE_jQ = "302";
    public static final String VALUE_jR = "72";
    public static final String VALUE_jS = "73";
    public static final String VALUE_jT = "303";
    public static final String VALUE_jU = "9";
    public static final String VALUE_jV = "1";
    public static final String VALUE_jW = "2";
    public static final String VALUE_jX = "3";
    public static final String VALUE_jY = "4";
    public static final String VALUE_jZ = "566";
    public static final String VALUE_ja = "2";
    public static final String VALUE_jb = "1";
    public static final String VALUE_jc = "2";
    public static final String VALUE_jd = "3";
    public static final String VALUE_je = "4";
    public static final String VALUE_jf = "5";
    public static final String VALUE_jg = "6";
    public static final String VALUE_jh = "451";
    public static final String VALUE_ji = "8";
    public static final String VALUE_jj = "2";
    public static final String VALUE_jk = "481";
    public static final String VALUE_jl = "484";
    public static final String VALUE_jm = "621";
    public static final String VALUE_jn = "624";
    public static final String VALUE_jo = "635";
    public static final String VALUE_jp = "1";
    public static final String VALUE_jq = "2";
    public static final String VALUE_jr = "3";
    public static final String VALUE_js = "4";
    public static final String VALUE_jt = "5";
    public static final String VALUE_ju = "6";
    public static final String VALUE_jv = "7";
    public static final String VALUE_jw = "2";
    public static final String VALUE_jx = "3";
    public static final String VALUE_jy = "4";
    public static final String VALUE_jz = "1";
    /**
     * PHOTO_BANNER_ID_NAME is declared among the VALUE_ digit strings, but it is unrelated text.
     * Its position in the file has no effect, because no initializer here reads it.
     */
    public static final String PHOTO_BANNER_ID_NAME = "photoBanner";
    public static final String VALUE_kA = "7";
    public static final String VALUE_kB = "586";
    public static final String VALUE_kC = "22";
    public static final String VALUE_kD = "1";
    public static final String VALUE_kE = "2";
    public static final String VALUE_kF = "3";
    public static final String VALUE_kG = "586";
    public static final String VALUE_kH = "33";
    public static final String VALUE_kI = "1";
    public static final String VALUE_kJ = "2";
    public static final String VALUE_kK = "566";
    public static final String VALUE_kL = "7";
    public static final String VALUE_kM = "8";
    public static final String VALUE_kN = "9";
    public static final String VALUE_kO = "10";
    public static final String VALUE_kP = "12";
    public static final String VALUE_kQ = "302";
    public static final String VALUE_kR = "27";
    public static final String VALUE_kS = "5";
    public static final String VALUE_kT = "6";
    public static final String VALUE_kU = "7";
    public static final String VALUE_kV = "8";
    public static final String VALUE_kW = "805";
    public static final String VALUE_kX = "1";
    public static final String VALUE_kY = "302";
    public static final String VALUE_kZ = "91";
    public static final String VALUE_ka = "11";
    public static final String VALUE_kb = "607";
    public static final String VALUE_kc = "1";
    public static final String VALUE_kd = "2";
    public static final String VALUE_ke = "3";
    public static final String VALUE_kf = "5";
    public static final String VALUE_kg = "68";
    public static final String VALUE_kh = "1";
    public static final String VALUE_ki = "2";
    public static final String VALUE_kj = "3";
    public static final String VALUE_kk = "308";
    public static final String VALUE_kl = "66";
    public static final String VALUE_km = "67";
    public static final String VALUE_kn = "68";
    public static final String VALUE_ko = "69";
    public static final String VALUE_kp = "70";
    public static final String VALUE_kq = "616";
    public static final String VALUE_kr = "1";
    public static final String VALUE_ks = "2";
    public static final String VALUE_kt = "3";
    public static final String VALUE_ku = "4";
    public static final String VALUE_kv = "5";
    public static final String VALUE_kw = "438";
    public static final String VALUE_kx = "6";
    public static final String VALUE_ky = "5";
    public static final String VALUE_kz = "6";
    public static final String VALUE_la = "92";
    public static final String VALUE_lb = "1";
    public static final String VALUE_lc = "2";
    public static final String VALUE_ld = "2";
    public static final String VALUE_le = "3";
    public static final String VALUE_x = "309";
    public static final String VALUE_y = "2";
    public static final String VALUE_z = "1";
    /**
     * Each of these refer names begins with a period followed by an action name. For example, "."
     * + APPLIST_ACTION_CODE_NAME + ".localphoto" equals APPLIST_LOCAL_PHOTO_REFER_NAME, and
     * PHOTO_LIST_LOCAL_PHOTO_REFER_NAME contains PHOTO_LIST_ACTION_CODE_NAME the same way. They
     * are written as whole literals, so changing an action name above leaves these holding the old
     * text. QZONE_SCHEME_REFER_NAME shares the leading period but has only one segment after it.
     */
    public static final String APPLIST_LOCAL_PHOTO_REFER_NAME = ".getApplist.localphoto";
    public static final String APPLIST_SHOT_REFER_NAME = ".getApplist.shot";
    public static final String APPLIST_CREATE_ALBUM_REFER_NAME = ".getApplist.createalbum";
    public static final String PHOTO_LIST_LOCAL_PHOTO_REFER_NAME = ".getPhotoList.localphoto";
    public static final String QZONE_SCHEME_REFER_NAME = ".qzone_scheme_refer";
    /**
     * All seven of these key names begin with "shuoshuo", and several are prefixes of others.
     * SHUOSHUO_PLUS_KEY_NAME starts SHUOSHUO_PLUS_CAMERA_KEY_NAME, and SHUOSHUO_FEEDS_KEY_NAME
     * starts both SHUOSHUO_FEEDS_PIC_KEY_NAME and SHUOSHUO_FEEDS_BUBBLE_KEY_NAME. A startsWith
     * test against one of the shorter names therefore also matches the longer ones, while equals
     * keeps them apart.
     */
    public static final String SHUOSHUO_PLUS_KEY_NAME = "shuoshuoPlus";
    public static final String SHUOSHUO_PLUS_CAMERA_KEY_NAME = "shuoshuoPluscamera";
    public static final String SHUOSHUO_LIST_KEY_NAME = "shuoshuoList";
    public static final String SHUOSHUO_OTHER_KEY_NAME = "shuoshuoOther";
    public static final String SHUOSHUO_FEEDS_KEY_NAME = "shuoshuoFeeds";
    public static final String SHUOSHUO_FEEDS_PIC_KEY_NAME = "shuoshuoFeedspic";
    public static final String SHUOSHUO_FEEDS_BUBBLE_KEY_NAME = "shuoshuoFeedsBubble";

    static {
        // Runs once during class initialization, after every field initializer above, so
        // featureNames already exists when these add calls run. HashSet ignores a string it
        // already holds, so the set ends with exactly three entries as long as the three keys
        // differ. Any outside caller must hold an instance before calling getTags, and creating
        // one first initializes the class. The three keys are therefore in place before getTags
        // can be reached from outside.
        featureNames.add(FEEDS_FILTER_KEY);
        featureNames.add(CANCEL_BTNS_KEY);
        featureNames.add(SEND_GIFT_KEY);
    }

    /**
     * Returns the static set itself, not a new one, so every call on every instance yields the
     * same object. A caller that adds or removes entries changes what all later calls see, and an
     * added entry, since the set is raw, can be of any type.
     */
    @Override // unnamed.TagsProvider
    public HashSet getTags() {
        // A HashSet keeps no insertion order, so iterating the returned set may give the three
        // keys in any order, not the order of the add calls.
        return featureNames;
    }
}

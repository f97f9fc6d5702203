/*
 * Pairs int product codes with string keys by field letter, so PRODUCT_CODE_A goes with
 * PRODUCT_KEY_A2 and PRODUCT_CODE_b with PRODUCT_KEY_b2. The pairing exists only in the names: no
 * map or method joins them, and codes X to Z and aa to ao have no key at all. Many codes repeat
 * small values such as 1, 2 and 3, so a value alone does not show which field it came from.
 */
package unnamed;

public class FeedProductConstants {
    /**
     * Keys are text, not numbers: PRODUCT_KEY_A2 is "3" while its code is 2, and comparing a key
     * with an int code needs Integer.parseInt first, which throws NumberFormatException on the one
     * non-digit key, PRODUCT_KEY_g2.
     */
    public static final int PRODUCT_CODE_A = 2;
    public static final String PRODUCT_KEY_A2 = "3";
    public static final int PRODUCT_CODE_B = 3;
    public static final String PRODUCT_KEY_B2 = "4";
    public static final int PRODUCT_CODE_C = 1;
    public static final String PRODUCT_KEY_C2 = "5";
    /**
     * Larger codes such as 693 here, and 691, 568, 569, 678 and 1102 further down, sit among the
     * small ones; each is a separate literal, and no arithmetic relates them.
     */
    public static final int PRODUCT_CODE_D = 693;
    public static final String PRODUCT_KEY_D2 = "6";
    public static final int PRODUCT_CODE_E = 1;
    /**
     * A key can have several digits, so "721" is one string, and a string comparison treats it as
     * different from "7" or "72".
     */
    public static final String PRODUCT_KEY_E2 = "721";
    public static final int PRODUCT_CODE_F = 2;
    public static final String PRODUCT_KEY_F2 = "1";
    public static final int PRODUCT_CODE_G = 1;
    public static final String PRODUCT_KEY_G2 = "2";
    public static final int PRODUCT_CODE_H = 2;
    public static final String PRODUCT_KEY_H2 = "3";
    public static final int PRODUCT_CODE_I = 3;
    public static final String PRODUCT_KEY_I2 = "4";
    public static final int PRODUCT_CODE_J = 3;
    public static final String PRODUCT_KEY_J2 = "5";
    public static final int PRODUCT_CODE_K = 1;
    public static final String PRODUCT_KEY_K2 = "6";
    public static final int PRODUCT_CODE_L = 2;
    public static final String PRODUCT_KEY_L2 = "7";
    public static final int PRODUCT_CODE_M = 3;
    public static final String PRODUCT_KEY_M2 = "305";
    public static final int PRODUCT_CODE_N = 4;
    public static final String PRODUCT_KEY_N2 = "5";
    public static final int PRODUCT_CODE_O = 1;
    public static final String PRODUCT_KEY_O2 = "18";
    public static final int PRODUCT_CODE_P = 2;
    public static final String PRODUCT_KEY_P2 = "1";
    public static final int PRODUCT_CODE_Q = 5;
    public static final String PRODUCT_KEY_Q2 = "2";
    public static final int PRODUCT_CODE_R = 1;
    public static final String PRODUCT_KEY_R2 = "3";
    public static final int PRODUCT_CODE_S = 691;
    public static final String PRODUCT_KEY_S2 = "4";
    public static final int PRODUCT_CODE_T = 1;
    public static final String PRODUCT_KEY_T2 = "5";
    public static final int PRODUCT_CODE_U = 2;
    public static final String PRODUCT_KEY_U2 = "8";
    public static final int PRODUCT_CODE_V = 1;
    public static final String PRODUCT_KEY_V2 = "102";
    public static final int PRODUCT_CODE_W = 2;
    public static final String PRODUCT_KEY_W2 = "103";
    public static final int PRODUCT_CODE_X = 3;
    /**
     * PRODUCT_CODE_X and PRODUCT_CODE_Y both hold 3, and as compile-time constants they cannot
     * both be case labels in one switch, because the compiler rejects duplicate labels.
     */
    public static final int PRODUCT_CODE_Y = 3;
    public static final int PRODUCT_CODE_Z = 1;
    /**
     * Java names are case-sensitive, so this lowercase PRODUCT_CODE_a, value 568, is a different
     * field from uppercase PRODUCT_CODE_A, value 2, and the same holds for every lowercase letter
     * below.
     */
    public static final int PRODUCT_CODE_a = 568;
    public static final String PRODUCT_KEY_a3 = "1";
    /**
     * The two-letter suffixes aa to ao come between a and b in the source, but the order of fields
     * has no effect on any value.
     */
    public static final int PRODUCT_CODE_aa = 2;
    public static final int PRODUCT_CODE_ab = 4;
    public static final int PRODUCT_CODE_ac = 5;
    public static final int PRODUCT_CODE_ad = 1;
    public static final int PRODUCT_CODE_ae = 105;
    public static final int PRODUCT_CODE_af = 1;
    public static final int PRODUCT_CODE_ag = 1;
    public static final int PRODUCT_CODE_ah = 209;
    public static final int PRODUCT_CODE_ai = 2;
    public static final int PRODUCT_CODE_aj = 13;
    public static final int PRODUCT_CODE_ak = 12;
    public static final int PRODUCT_CODE_al = 115;
    public static final int PRODUCT_CODE_am = 1;
    public static final int PRODUCT_CODE_an = 1;
    public static final int PRODUCT_CODE_ao = 2;
    public static final int PRODUCT_CODE_b = 569;
    public static final String PRODUCT_KEY_b2 = "2";
    public static final int PRODUCT_CODE_c = 1;
    public static final String PRODUCT_KEY_c2 = "3";
    public static final int PRODUCT_CODE_d = 2;
    public static final String PRODUCT_KEY_d2 = "4";
    public static final int PRODUCT_CODE_e = 3;
    public static final String PRODUCT_KEY_e2 = "5";
    public static final int PRODUCT_CODE_f = 4;
    public static final String PRODUCT_KEY_f2 = "2";
    public static final int PRODUCT_CODE_g = 5;
    /**
     * The only key made of something other than digits.
     */
    public static final String PRODUCT_KEY_g2 = "独立版";
    public static final int PRODUCT_CODE_h = 6;
    public static final String PRODUCT_KEY_h2 = "1";
    public static final int PRODUCT_CODE_i = 2;
    public static final String PRODUCT_KEY_i2 = "2";
    public static final int PRODUCT_CODE_j = 678;
    public static final String PRODUCT_KEY_j2 = "3";
    public static final int PRODUCT_CODE_k = 1;
    public static final String PRODUCT_KEY_k2 = "4";
    public static final int PRODUCT_CODE_l = 2;
    public static final String PRODUCT_KEY_l2 = "5";
    public static final int PRODUCT_CODE_m = 6;
    public static final String PRODUCT_KEY_m2 = "6";
    public static final int PRODUCT_CODE_n = 1102;
    public static final String PRODUCT_KEY_n2 = "2";
    public static final int PRODUCT_CODE_o = 1;
    public static final String PRODUCT_KEY_o2 = "650";
    public static final int PRODUCT_CODE_p = 2;
    public static final String PRODUCT_KEY_p2 = "1";
    public static final int PRODUCT_CODE_q = 3;
    public static final String PRODUCT_KEY_q2 = "2";
    public static final int PRODUCT_CODE_r = 4;
    public static final String PRODUCT_KEY_r2 = "3";
    public static final int PRODUCT_CODE_s = 1;
    public static final String PRODUCT_KEY_s2 = "4";
    public static final int PRODUCT_CODE_t = 2;
    public static final String PRODUCT_KEY_t2 = "5";
    public static final int PRODUCT_CODE_u = 1;
    public static final String PRODUCT_KEY_u2 = "6";
    public static final int PRODUCT_CODE_v = 2;
    public static final String PRODUCT_KEY_v2 = "7";
    public static final int PRODUCT_CODE_w = 3;
    public static final String PRODUCT_KEY_w2 = "8";
    public static final int PRODUCT_CODE_x = 4;
    public static final String PRODUCT_KEY_x2 = "645";
    public static final int PRODUCT_CODE_y = 5;
    public static final String PRODUCT_KEY_y2 = "1";
    public static final int PRODUCT_CODE_z = 1;
    public static final String PRODUCT_KEY_z2 = "2";
}

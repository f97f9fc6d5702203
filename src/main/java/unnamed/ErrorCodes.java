/*
 * Collects integer result codes as named public constants, with no behaviour of its own. Each name
 * embeds the number it holds, and several names share one value, so a comparison by value cannot
 * tell such aliases apart. Because every field is static final and initialised with a constant
 * expression, the compiler copies its value into calling code, so changing a value requires those
 * callers to be recompiled.
 */
package unnamed;

public class ErrorCodes {

    /**
     * Every code below one million in this class lies between 999900 and 999997, and every other
     * code is 1000001 or above, so a single comparison against 1000000 separates the two ranges as
     * declared.
     */
    public static final int CODE_999904 = 999904;
    public static final int CODE_999905 = 999905;
    public static final int CODE_999906 = 999906;
    public static final int CODE_999907 = 999907;
    public static final int CODE_999908 = 999908;
    public static final int CODE_999909 = 999909;
    public static final int CODE_999910 = 999910;
    public static final int CODE_999911 = 999911;
    public static final int CODE_999912 = 999912;
    /**
     * The sequence skips values, for example 999912 is followed by 999914, so these codes cannot
     * be treated as a dense range to iterate.
     */
    public static final int CODE_999914 = 999914;
    public static final int CODE_999916 = 999916;
    public static final int CODE_999924 = 999924;
    public static final int CODE_999927 = 999927;
    public static final int CODE_999929 = 999929;
    public static final int CODE_999935 = 999935;
    public static final int CODE_999937 = 999937;
    public static final int CODE_999944 = 999944;
    public static final int CODE_999946 = 999946;
    public static final int CODE_999947 = 999947;
    public static final int CODE_999960 = 999960;
    public static final int CODE_999961 = 999961;
    public static final int CODE_999962 = 999962;
    public static final int CODE_999963 = 999963;
    public static final int CODE_999965 = 999965;
    public static final int CODE_999966 = 999966;
    public static final int CODE_999969 = 999969;
    public static final int CODE_999971 = 999971;
    public static final int CODE_999974 = 999974;
    public static final int CODE_999976 = 999976;
    /**
     * CODE_999976_ALT holds the same value as CODE_999976, so both name one code; a switch cannot
     * list both as case labels, since Java rejects duplicate case constants.
     */
    public static final int CODE_999976_ALT = 999976;
    public static final int CODE_999977 = 999977;
    public static final int CODE_999978 = 999978;
    public static final int CODE_999979 = 999979;
    public static final int CODE_999980 = 999980;
    public static final int CODE_999983 = 999983;
    public static final int CODE_999984 = 999984;
    public static final int CODE_999987 = 999987;
    public static final int CODE_999988 = 999988;
    public static final int CODE_999989 = 999989;
    public static final int CODE_999990 = 999990;
    public static final int CODE_999995 = 999995;
    public static final int CODE_999997 = 999997;

    /**
     * Codes from here on sit just above one million; the largest, 1000401, is far below the int
     * limit of 2147483647.
     */
    public static final int CODE_1000001 = 1000001;
    public static final int CODE_1000002 = 1000002;
    public static final int CODE_1000004 = 1000004;
    public static final int CODE_1000007 = 1000007;
    public static final int CODE_1000010 = 1000010;
    public static final int CODE_1000011 = 1000011;
    public static final int CODE_1000012 = 1000012;
    public static final int CODE_1000015 = 1000015;
    public static final int CODE_1000018 = 1000018;
    public static final int CODE_1000024 = 1000024;
    public static final int CODE_1000026 = 1000026;
    public static final int CODE_1000027 = 1000027;
    public static final int CODE_1000028 = 1000028;
    public static final int CODE_1000029 = 1000029;
    public static final int CODE_1000030 = 1000030;
    public static final int CODE_1000031 = 1000031;
    public static final int CODE_1000032 = 1000032;
    public static final int CODE_1000038 = 1000038;
    public static final int CODE_1000041 = 1000041;
    public static final int CODE_1000042 = 1000042;
    public static final int CODE_1000044 = 1000044;
    public static final int CODE_1000045 = 1000045;
    public static final int CODE_1000046 = 1000046;
    public static final int CODE_1000050 = 1000050;
    public static final int CODE_1000051 = 1000051;
    public static final int CODE_1000052 = 1000052;
    public static final int CODE_1000053 = 1000053;
    public static final int CODE_1000054 = 1000054;
    public static final int CODE_1000055 = 1000055;
    public static final int CODE_1000060 = 1000060;
    public static final int CODE_1000061 = 1000061;
    public static final int CODE_1000062 = 1000062;
    public static final int CODE_1000063 = 1000063;
    /**
     * CODE_999902 is a sub-million value declared among the million-range codes; position in the
     * class has no effect on any value, so this placement is textual order only.
     */
    public static final int CODE_999902 = 999902;
    public static final int CODE_1000064 = 1000064;
    public static final int CODE_1000065 = 1000065;
    public static final int CODE_1000066 = 1000066;
    public static final int CODE_1000067 = 1000067;
    public static final int CODE_1000068 = 1000068;
    public static final int CODE_1000069 = 1000069;
    public static final int CODE_1000070 = 1000070;
    public static final int CODE_1000071 = 1000071;
    /**
     * Both _ALT constants here repeat the values of CODE_1000070 and CODE_1000071 as literals
     * rather than references, so editing one literal would split the pair without any compiler
     * warning.
     */
    public static final int CODE_1000070_ALT = 1000070;
    public static final int CODE_1000071_ALT = 1000071;
    public static final int CODE_1000073 = 1000073;
    public static final int CODE_1000075 = 1000075;
    public static final int CODE_1000080 = 1000080;
    public static final int CODE_1000081 = 1000081;
    public static final int CODE_1000082 = 1000082;
    public static final int CODE_1000083 = 1000083;
    public static final int CODE_1000084 = 1000084;
    public static final int CODE_1000087 = 1000087;
    /**
     * Another literal alias, equal to CODE_1000087.
     */
    public static final int CODE_1000087_ALT = 1000087;
    public static final int CODE_1000093 = 1000093;
    public static final int CODE_1000094 = 1000094;
    public static final int CODE_1000095 = 1000095;
    public static final int CODE_1000096 = 1000096;
    public static final int CODE_1000097 = 1000097;
    public static final int CODE_1000098 = 1000098;
    public static final int CODE_1000099 = 1000099;
    public static final int CODE_1000100 = 1000100;
    public static final int CODE_1000101 = 1000101;
    public static final int CODE_1000102 = 1000102;
    public static final int CODE_1000104 = 1000104;
    public static final int CODE_1000105 = 1000105;
    public static final int CODE_1000106 = 1000106;
    public static final int CODE_1000107 = 1000107;
    public static final int CODE_1000108 = 1000108;
    public static final int CODE_1000109 = 1000109;
    public static final int CODE_1000110 = 1000110;
    public static final int CODE_1000112 = 1000112;
    public static final int CODE_1000113 = 1000113;
    public static final int CODE_1000114 = 1000114;
    public static final int CODE_1000115 = 1000115;
    public static final int CODE_1000116 = 1000116;
    public static final int CODE_1000118 = 1000118;
    public static final int CODE_1000119 = 1000119;
    public static final int CODE_1000123 = 1000123;
    public static final int CODE_1000124 = 1000124;
    public static final int CODE_1000125 = 1000125;
    public static final int CODE_1000126 = 1000126;
    public static final int CODE_1000127 = 1000127;
    public static final int CODE_1000128 = 1000128;
    public static final int CODE_1000129 = 1000129;
    public static final int CODE_1000130 = 1000130;
    public static final int CODE_1000135 = 1000135;
    /**
     * Declared out of numeric order like CODE_999902; it holds 999903.
     */
    public static final int CODE_999903 = 999903;
    public static final int CODE_1000138 = 1000138;
    public static final int CODE_1000139 = 1000139;
    public static final int CODE_1000140 = 1000140;
    public static final int CODE_1000141 = 1000141;
    public static final int CODE_1000142 = 1000142;
    public static final int CODE_1000143 = 1000143;
    public static final int CODE_1000144 = 1000144;
    public static final int CODE_1000145 = 1000145;
    public static final int CODE_1000146 = 1000146;
    public static final int CODE_1000147 = 1000147;
    public static final int CODE_1000148 = 1000148;
    public static final int CODE_1000149 = 1000149;
    public static final int CODE_1000150 = 1000150;
    public static final int CODE_1000151 = 1000151;
    public static final int CODE_1000152 = 1000152;
    /**
     * Literal alias of CODE_1000152.
     */
    public static final int CODE_1000152_ALT = 1000152;
    public static final int CODE_1000160 = 1000160;
    public static final int CODE_1000161 = 1000161;
    public static final int CODE_1000162 = 1000162;
    public static final int CODE_1000163 = 1000163;
    public static final int CODE_1000165 = 1000165;
    public static final int CODE_1000166 = 1000166;
    public static final int CODE_1000167 = 1000167;
    public static final int CODE_1000168 = 1000168;
    public static final int CODE_1000169 = 1000169;
    public static final int CODE_1000170 = 1000170;
    public static final int CODE_1000171 = 1000171;
    public static final int CODE_1000172 = 1000172;
    public static final int CODE_1000173 = 1000173;
    public static final int CODE_1000174 = 1000174;
    public static final int CODE_1000175 = 1000175;
    public static final int CODE_1000176 = 1000176;
    public static final int CODE_1000177 = 1000177;
    public static final int CODE_1000178 = 1000178;
    public static final int CODE_1000179 = 1000179;
    public static final int CODE_1000180 = 1000180;
    public static final int CODE_1000181 = 1000181;
    public static final int CODE_1000182 = 1000182;
    public static final int CODE_1000183 = 1000183;
    public static final int CODE_1000185 = 1000185;
    public static final int CODE_1000190 = 1000190;
    public static final int CODE_1000200 = 1000200;
    public static final int CODE_1000201 = 1000201;
    public static final int CODE_1000202 = 1000202;
    /**
     * 1000204 is declared before 1000203, and 1000191 to 1000199 follow the 10002xx codes;
     * declaration order has no bearing on the values.
     */
    public static final int CODE_1000204 = 1000204;
    public static final int CODE_1000203 = 1000203;
    public static final int CODE_1000191 = 1000191;
    public static final int CODE_1000192 = 1000192;
    public static final int CODE_1000193 = 1000193;
    public static final int CODE_1000194 = 1000194;
    public static final int CODE_1000195 = 1000195;
    public static final int CODE_1000196 = 1000196;
    public static final int CODE_1000197 = 1000197;
    public static final int CODE_1000198 = 1000198;
    public static final int CODE_1000199 = 1000199;
    public static final int CODE_1000205 = 1000205;
    /**
     * Literal alias of CODE_1000130, declared far from it; searching for the number 1000130 finds
     * both.
     */
    public static final int CODE_1000130_ALT = 1000130;
    public static final int CODE_1000131 = 1000131;

    /**
     * CODE_999900 is the smallest value in the class.
     */
    public static final int CODE_999900 = 999900;
    /**
     * Private, so visible only inside ErrorCodes; it takes its value from CODE_999900 by
     * reference, which is still a constant expression.
     */
    private static final int CODE_999900_PRIVATE = CODE_999900;
    public static final int CODE_1000220 = 1000220;
    public static final int CODE_1000221 = 1000221;
    public static final int CODE_1000210 = 1000210;
    /**
     * Unlike the literal aliases above, this alias and CODE_1000185_ALT reference their base
     * constant, so they follow it if its value changes.
     */
    public static final int CODE_1000183_ALT = CODE_1000183;
    public static final int CODE_1000184 = 1000184;

    public static final int CODE_1000185_ALT = CODE_1000185;
    public static final int CODE_1000186 = 1000186;
    public static final int CODE_1000187 = 1000187;
    public static final int CODE_1000188 = 1000188;

    /**
     * The two largest codes, 1000400 and 1000401, stand apart from the 10001xx and 10002xx runs.
     */
    public static final int CODE_1000400 = 1000400;
    public static final int CODE_1000401 = 1000401;

}

/*
 * Holds tracking codes as named numbers. Each group is led by an ACTION_n or STR_ACTION_n constant
 * whose value is n, followed by SUB, RESERVE and RESERVEk constants whose names tie them to that
 * leader. The int block comes first and the String block second; only 368 and 326 appear in both,
 * and even there the two blocks list different sub values. Values repeat across and within groups,
 * so a constant is identified by its name, never by its value, and two int names with the same
 * value cannot both be case labels in one switch.
 */
package unnamed;

public class AlbumStatConstants
{
  /**
   * Integer.parseInt(STR_ACTION_368) gives this same 368, so code can convert between the int and
   * String forms, but the sub and reserve lists under the two forms do not match.
   */
  public static final int ACTION_368 = 368;
  /**
   * The int group under 368 has only subs 2 and 14, while the String group lists subs 2 and 3, so
   * a sub taken from one block has no guaranteed partner in the other.
   */
  public static final int ACTION_368_SUB_2 = 2;
  public static final int ACTION_368_SUB_14 = 14;
  /**
   * Subs 1 to 6 are contiguous, so the check 1 <= sub <= 6 accepts exactly the declared values for
   * 724.
   */
  public static final int ACTION_724 = 724;
  public static final int ACTION_724_SUB_1 = 1;
  public static final int ACTION_724_SUB_2 = 2;
  public static final int ACTION_724_SUB_3 = 3;
  public static final int ACTION_724_SUB_4 = 4;
  public static final int ACTION_724_SUB_5 = 5;
  public static final int ACTION_724_SUB_6 = 6;
  /**
   * The int 326 group lists subs 1 to 3, 35 to 38, 41 to 44, 47 and 48, so a range check would let
   * through undeclared values such as 39 or 45.
   */
  public static final int ACTION_326 = 326;
  public static final int ACTION_326_SUB_1 = 1;
  public static final int ACTION_326_SUB_2 = 2;
  public static final int ACTION_326_SUB_3 = 3;
  public static final int ACTION_326_SUB_35 = 35;
  public static final int ACTION_326_SUB_36 = 36;
  public static final int ACTION_326_SUB_37 = 37;
  public static final int ACTION_326_SUB_38 = 38;
  public static final int ACTION_326_SUB_41 = 41;
  public static final int ACTION_326_SUB_42 = 42;
  public static final int ACTION_326_SUB_43 = 43;
  public static final int ACTION_326_SUB_44 = 44;
  public static final int ACTION_326_SUB_47 = 47;
  public static final int ACTION_326_SUB_48 = 48;
  /**
   * RESERVE constants reuse 1 to 4, overlapping SUB_1 to SUB_3, so a bare value of 2 could be
   * either ACTION_326_SUB_2 or ACTION_326_RESERVE_2.
   */
  public static final int ACTION_326_RESERVE_1 = 1;
  public static final int ACTION_326_RESERVE_2 = 2;
  public static final int ACTION_326_RESERVE_3 = 3;
  public static final int ACTION_326_RESERVE_4 = 4;
  /**
   * Subs run 1 to 7 and reserves 1 to 8, both contiguous.
   */
  public static final int ACTION_94 = 94;
  public static final int ACTION_94_SUB_1 = 1;
  public static final int ACTION_94_SUB_2 = 2;
  public static final int ACTION_94_SUB_3 = 3;
  public static final int ACTION_94_SUB_4 = 4;
  public static final int ACTION_94_SUB_5 = 5;
  public static final int ACTION_94_SUB_6 = 6;
  public static final int ACTION_94_SUB_7 = 7;
  public static final int ACTION_94_RESERVE_1 = 1;
  public static final int ACTION_94_RESERVE_2 = 2;
  public static final int ACTION_94_RESERVE_3 = 3;
  public static final int ACTION_94_RESERVE_4 = 4;
  public static final int ACTION_94_RESERVE_5 = 5;
  public static final int ACTION_94_RESERVE_6 = 6;
  public static final int ACTION_94_RESERVE_7 = 7;
  public static final int ACTION_94_RESERVE_8 = 8;
  /**
   * The 86 group has the most tiers in the int block: subs 1 to 11, then RESERVE through RESERVE6,
   * each numbered from 1 except RESERVE5 and RESERVE6.
   */
  public static final int ACTION_86 = 86;
  public static final int ACTION_86_SUB_1 = 1;
  public static final int ACTION_86_SUB_2 = 2;
  public static final int ACTION_86_SUB_3 = 3;
  public static final int ACTION_86_SUB_4 = 4;
  public static final int ACTION_86_SUB_5 = 5;
  public static final int ACTION_86_SUB_6 = 6;
  public static final int ACTION_86_SUB_7 = 7;
  public static final int ACTION_86_SUB_8 = 8;
  public static final int ACTION_86_SUB_9 = 9;
  public static final int ACTION_86_SUB_10 = 10;
  public static final int ACTION_86_SUB_11 = 11;
  public static final int ACTION_86_RESERVE_1 = 1;
  public static final int ACTION_86_RESERVE_2 = 2;
  public static final int ACTION_86_RESERVE_3 = 3;
  public static final int ACTION_86_RESERVE_4 = 4;
  public static final int ACTION_86_RESERVE_5 = 5;
  public static final int ACTION_86_RESERVE_6 = 6;
  public static final int ACTION_86_RESERVE2_1 = 1;
  public static final int ACTION_86_RESERVE2_2 = 2;
  public static final int ACTION_86_RESERVE2_3 = 3;
  public static final int ACTION_86_RESERVE2_4 = 4;
  public static final int ACTION_86_RESERVE2_5 = 5;
  public static final int ACTION_86_RESERVE2_6 = 6;
  public static final int ACTION_86_RESERVE3_1 = 1;
  public static final int ACTION_86_RESERVE3_2 = 2;
  public static final int ACTION_86_RESERVE3_3 = 3;
  public static final int ACTION_86_RESERVE4_1 = 1;
  public static final int ACTION_86_RESERVE4_2 = 2;
  public static final int ACTION_86_RESERVE4_3 = 3;
  public static final int ACTION_86_RESERVE4_4 = 4;
  public static final int ACTION_86_RESERVE4_5 = 5;
  public static final int ACTION_86_RESERVE4_6 = 6;
  /**
   * RESERVE5 and RESERVE6 start at 2 and declare no value 1, so a 1 in these tiers matches no
   * constant.
   */
  public static final int ACTION_86_RESERVE5_2 = 2;
  public static final int ACTION_86_RESERVE5_3 = 3;
  public static final int ACTION_86_RESERVE6_2 = 2;
  public static final int ACTION_86_RESERVE6_3 = 3;
  public static final int ACTION_86_RESERVE6_4 = 4;
  /**
   * Subs are 2, 6, 7 and 11 to 14; values 3 to 5 and 8 to 10 are not declared.
   */
  public static final int ACTION_641 = 641;
  public static final int ACTION_641_SUB_2 = 2;
  public static final int ACTION_641_SUB_6 = 6;
  public static final int ACTION_641_SUB_7 = 7;
  public static final int ACTION_641_SUB_11 = 11;
  public static final int ACTION_641_SUB_12 = 12;
  public static final int ACTION_641_SUB_13 = 13;
  public static final int ACTION_641_SUB_14 = 14;
  /**
   * Same value, 326, as ACTION_326, so an equality test on 326 matches both names, and the two
   * cannot both be case labels in one switch. The ALT subs 1, 12 and 13 share the value 1 with
   * ACTION_326_SUB_1.
   */
  public static final int ACTION_326_ALT = 326;
  public static final int ACTION_326_ALT_SUB_1 = 1;
  public static final int ACTION_326_ALT_SUB_12 = 12;
  public static final int ACTION_326_ALT_SUB_13 = 13;
  /**
   * Subs 3 to 8, then 10 and 20; reserves 1 to 3.
   */
  public static final int ACTION_402 = 402;
  public static final int ACTION_402_SUB_3 = 3;
  public static final int ACTION_402_SUB_4 = 4;
  public static final int ACTION_402_SUB_5 = 5;
  public static final int ACTION_402_SUB_6 = 6;
  public static final int ACTION_402_SUB_7 = 7;
  public static final int ACTION_402_SUB_8 = 8;
  public static final int ACTION_402_SUB_10 = 10;
  public static final int ACTION_402_SUB_20 = 20;
  public static final int ACTION_402_RESERVE_1 = 1;
  public static final int ACTION_402_RESERVE_2 = 2;
  public static final int ACTION_402_RESERVE_3 = 3;
  /**
   * Subs are declared out of numeric order (302 comes before 27 and 120); the order of the fields
   * has no effect on their values.
   */
  public static final int ACTION_566 = 566;
  public static final int ACTION_566_SUB_7 = 7;
  public static final int ACTION_566_SUB_8 = 8;
  public static final int ACTION_566_SUB_9 = 9;
  public static final int ACTION_566_SUB_10 = 10;
  public static final int ACTION_566_SUB_12 = 12;
  /**
   * 302 and 120 are the only subs above 48 in the int block.
   */
  public static final int ACTION_566_SUB_302 = 302;
  public static final int ACTION_566_SUB_27 = 27;
  public static final int ACTION_566_SUB_120 = 120;
  public static final int ACTION_566_RESERVE_1 = 1;
  public static final int ACTION_566_RESERVE_2 = 2;
  /**
   * Subs 1 to 8 and reserves 1 to 4, both contiguous.
   */
  public static final int ACTION_95 = 95;
  public static final int ACTION_95_SUB_1 = 1;
  public static final int ACTION_95_SUB_2 = 2;
  public static final int ACTION_95_SUB_3 = 3;
  public static final int ACTION_95_SUB_4 = 4;
  public static final int ACTION_95_SUB_5 = 5;
  public static final int ACTION_95_SUB_6 = 6;
  public static final int ACTION_95_SUB_7 = 7;
  public static final int ACTION_95_SUB_8 = 8;
  public static final int ACTION_95_RESERVE_1 = 1;
  public static final int ACTION_95_RESERVE_2 = 2;
  public static final int ACTION_95_RESERVE_3 = 3;
  public static final int ACTION_95_RESERVE_4 = 4;
  /**
   * The last int group, with subs 1 to 3.
   */
  public static final int ACTION_219 = 219;
  public static final int ACTION_219_SUB_1 = 1;
  public static final int ACTION_219_SUB_2 = 2;
  public static final int ACTION_219_SUB_3 = 3;
  /**
   * The String constants start here and must be compared with equals. == holds between two of
   * these constants because literals are interned, but it fails against a string read or built at
   * run time even when the text matches. 354 has no int counterpart, and its subs are 1 and 3,
   * with no 2.
   */
  public static final String STR_ACTION_354 = "354";
  public static final String STR_ACTION_354_SUB_1 = "1";
  public static final String STR_ACTION_354_SUB_3 = "3";
  /**
   * The String 368 group has ten reserve tiers, RESERVE to RESERVE10, each numbered on its own, so
   * the same text, such as "2", appears in many tiers.
   */
  public static final String STR_ACTION_368 = "368";
  public static final String STR_ACTION_368_SUB_2 = "2";
  public static final String STR_ACTION_368_SUB_3 = "3";
  public static final String STR_ACTION_368_RESERVE_1 = "1";
  public static final String STR_ACTION_368_RESERVE_2 = "2";
  public static final String STR_ACTION_368_RESERVE_3 = "3";
  public static final String STR_ACTION_368_RESERVE_4 = "4";
  public static final String STR_ACTION_368_RESERVE_5 = "5";
  public static final String STR_ACTION_368_RESERVE_6 = "6";
  public static final String STR_ACTION_368_RESERVE_7 = "7";
  public static final String STR_ACTION_368_RESERVE_8 = "8";
  /**
   * RESERVE2 skips values: it holds 4, 5, 7, 10, 12 to 15 and 27.
   */
  public static final String STR_ACTION_368_RESERVE2_4 = "4";
  public static final String STR_ACTION_368_RESERVE2_5 = "5";
  public static final String STR_ACTION_368_RESERVE2_7 = "7";
  public static final String STR_ACTION_368_RESERVE2_10 = "10";
  public static final String STR_ACTION_368_RESERVE2_12 = "12";
  public static final String STR_ACTION_368_RESERVE2_13 = "13";
  public static final String STR_ACTION_368_RESERVE2_14 = "14";
  public static final String STR_ACTION_368_RESERVE2_15 = "15";
  public static final String STR_ACTION_368_RESERVE2_27 = "27";
  /**
   * RESERVE3 jumps from 2 to 28, then runs to 31.
   */
  public static final String STR_ACTION_368_RESERVE3_1 = "1";
  public static final String STR_ACTION_368_RESERVE3_2 = "2";
  public static final String STR_ACTION_368_RESERVE3_28 = "28";
  public static final String STR_ACTION_368_RESERVE3_29 = "29";
  public static final String STR_ACTION_368_RESERVE3_30 = "30";
  public static final String STR_ACTION_368_RESERVE3_31 = "31";
  /**
   * RESERVE4 holds 2 to 4, then 32.
   */
  public static final String STR_ACTION_368_RESERVE4_2 = "2";
  public static final String STR_ACTION_368_RESERVE4_3 = "3";
  public static final String STR_ACTION_368_RESERVE4_4 = "4";
  public static final String STR_ACTION_368_RESERVE4_32 = "32";
  public static final String STR_ACTION_368_RESERVE5_1 = "1";
  public static final String STR_ACTION_368_RESERVE5_2 = "2";
  public static final String STR_ACTION_368_RESERVE6_1 = "1";
  public static final String STR_ACTION_368_RESERVE6_2 = "2";
  public static final String STR_ACTION_368_RESERVE7_1 = "1";
  public static final String STR_ACTION_368_RESERVE7_2 = "2";
  /**
   * RESERVE8 is the largest tier: 1 to 10, 12, 16 to 22, 24 to 34, then 45 and 46, leaving 11, 13
   * to 15, 23 and 35 to 44 undeclared.
   */
  public static final String STR_ACTION_368_RESERVE8_1 = "1";
  public static final String STR_ACTION_368_RESERVE8_2 = "2";
  public static final String STR_ACTION_368_RESERVE8_3 = "3";
  public static final String STR_ACTION_368_RESERVE8_4 = "4";
  public static final String STR_ACTION_368_RESERVE8_5 = "5";
  public static final String STR_ACTION_368_RESERVE8_6 = "6";
  public static final String STR_ACTION_368_RESERVE8_7 = "7";
  public static final String STR_ACTION_368_RESERVE8_8 = "8";
  public static final String STR_ACTION_368_RESERVE8_9 = "9";
  public static final String STR_ACTION_368_RESERVE8_10 = "10";
  public static final String STR_ACTION_368_RESERVE8_12 = "12";
  public static final String STR_ACTION_368_RESERVE8_16 = "16";
  public static final String STR_ACTION_368_RESERVE8_17 = "17";
  public static final String STR_ACTION_368_RESERVE8_18 = "18";
  public static final String STR_ACTION_368_RESERVE8_19 = "19";
  public static final String STR_ACTION_368_RESERVE8_20 = "20";
  public static final String STR_ACTION_368_RESERVE8_21 = "21";
  public static final String STR_ACTION_368_RESERVE8_22 = "22";
  public static final String STR_ACTION_368_RESERVE8_24 = "24";
  public static final String STR_ACTION_368_RESERVE8_25 = "25";
  public static final String STR_ACTION_368_RESERVE8_26 = "26";
  public static final String STR_ACTION_368_RESERVE8_27 = "27";
  public static final String STR_ACTION_368_RESERVE8_28 = "28";
  public static final String STR_ACTION_368_RESERVE8_29 = "29";
  public static final String STR_ACTION_368_RESERVE8_30 = "30";
  public static final String STR_ACTION_368_RESERVE8_31 = "31";
  public static final String STR_ACTION_368_RESERVE8_32 = "32";
  public static final String STR_ACTION_368_RESERVE8_33 = "33";
  public static final String STR_ACTION_368_RESERVE8_34 = "34";
  public static final String STR_ACTION_368_RESERVE8_45 = "45";
  public static final String STR_ACTION_368_RESERVE8_46 = "46";
  public static final String STR_ACTION_368_RESERVE9_1 = "1";
  public static final String STR_ACTION_368_RESERVE9_2 = "2";
  public static final String STR_ACTION_368_RESERVE9_3 = "3";
  public static final String STR_ACTION_368_RESERVE9_4 = "4";
  public static final String STR_ACTION_368_RESERVE9_5 = "5";
  /**
   * RESERVE10 runs 1 to 17 with no gaps.
   */
  public static final String STR_ACTION_368_RESERVE10_1 = "1";
  public static final String STR_ACTION_368_RESERVE10_2 = "2";
  public static final String STR_ACTION_368_RESERVE10_3 = "3";
  public static final String STR_ACTION_368_RESERVE10_4 = "4";
  public static final String STR_ACTION_368_RESERVE10_5 = "5";
  public static final String STR_ACTION_368_RESERVE10_6 = "6";
  public static final String STR_ACTION_368_RESERVE10_7 = "7";
  public static final String STR_ACTION_368_RESERVE10_8 = "8";
  public static final String STR_ACTION_368_RESERVE10_9 = "9";
  public static final String STR_ACTION_368_RESERVE10_10 = "10";
  public static final String STR_ACTION_368_RESERVE10_11 = "11";
  public static final String STR_ACTION_368_RESERVE10_12 = "12";
  public static final String STR_ACTION_368_RESERVE10_13 = "13";
  public static final String STR_ACTION_368_RESERVE10_14 = "14";
  public static final String STR_ACTION_368_RESERVE10_15 = "15";
  public static final String STR_ACTION_368_RESERVE10_16 = "16";
  public static final String STR_ACTION_368_RESERVE10_17 = "17";
  /**
   * The album type and mode names are words, not numbers, and equals on them is case-sensitive, so
   * "Common" or "smallmode" would not match.
   */
  public static final String ALBUM_TYPE_COMMON = "common";
  public static final String ALBUM_TYPE_TRAVEL = "travel";
  public static final String ALBUM_TYPE_PARENT = "parent";
  public static final String ALBUM_TYPE_LOVER = "lover";
  public static final String MODE_SMALL = "smallMode";
  public static final String MODE_BIG = "bigMode";
  /**
   * 460 is not in the int block; its subs are 1 to 3.
   */
  public static final String STR_ACTION_460 = "460";
  public static final String STR_ACTION_460_SUB_1 = "1";
  public static final String STR_ACTION_460_SUB_2 = "2";
  public static final String STR_ACTION_460_SUB_3 = "3";
  /**
   * 328 has a single sub, 16, and a single reserve, 1.
   */
  public static final String STR_ACTION_328 = "328";
  public static final String STR_ACTION_328_SUB_16 = "16";
  public static final String STR_ACTION_328_RESERVE_1 = "1";
  /**
   * The String 326 subs are 1 and 19 to 26; only 1 also appears among the int 326 subs.
   */
  public static final String STR_ACTION_326 = "326";
  public static final String STR_ACTION_326_SUB_1 = "1";
  public static final String STR_ACTION_326_SUB_19 = "19";
  public static final String STR_ACTION_326_SUB_20 = "20";
  public static final String STR_ACTION_326_SUB_21 = "21";
  public static final String STR_ACTION_326_SUB_22 = "22";
  public static final String STR_ACTION_326_SUB_23 = "23";
  public static final String STR_ACTION_326_SUB_24 = "24";
  public static final String STR_ACTION_326_SUB_25 = "25";
  public static final String STR_ACTION_326_SUB_26 = "26";
  /**
   * A word, not a number, declared among the 326 constants; fields carry no grouping, so nothing
   * but its position places it with 326.
   */
  public static final String GET_APP_LIST = "getApplist";
  public static final String STR_ACTION_326_RESERVE_1 = "1";
  public static final String STR_ACTION_326_RESERVE_2 = "2";
  public static final String STR_ACTION_326_RESERVE_3 = "3";
  public static final String STR_ACTION_326_RESERVE_4 = "4";
  public static final String STR_ACTION_326_RESERVE_5 = "5";
  public static final String STR_ACTION_326_RESERVE2_1 = "1";
  public static final String STR_ACTION_326_RESERVE2_2 = "2";
  public static final String STR_ACTION_326_RESERVE2_3 = "3";
  public static final String STR_ACTION_326_RESERVE2_4 = "4";
  public static final String STR_ACTION_326_RESERVE2_5 = "5";
  public static final String STR_ACTION_326_RESERVE2_6 = "6";
  public static final String STR_ACTION_326_RESERVE2_7 = "7";
  public static final String STR_ACTION_326_RESERVE3_1 = "1";
  public static final String STR_ACTION_326_RESERVE3_2 = "2";
  public static final String STR_ACTION_326_RESERVE3_3 = "3";
  public static final String STR_ACTION_326_RESERVE3_4 = "4";
  public static final String STR_ACTION_326_RESERVE3_5 = "5";
  public static final String STR_ACTION_326_RESERVE3_6 = "6";
  public static final String STR_ACTION_326_RESERVE3_7 = "7";
  public static final String STR_ACTION_326_RESERVE3_8 = "8";
  public static final String STR_ACTION_326_RESERVE3_9 = "9";
  public static final String STR_ACTION_326_RESERVE4_1 = "1";
  public static final String STR_ACTION_326_RESERVE4_2 = "2";
  /**
   * RESERVE5 skips 3 and 4.
   */
  public static final String STR_ACTION_326_RESERVE5_1 = "1";
  public static final String STR_ACTION_326_RESERVE5_2 = "2";
  public static final String STR_ACTION_326_RESERVE5_5 = "5";
  public static final String STR_ACTION_326_RESERVE5_6 = "6";
  public static final String STR_ACTION_326_RESERVE5_7 = "7";
  public static final String STR_ACTION_326_RESERVE5_8 = "8";
  /**
   * Same text as STR_ACTION_326, so equals cannot tell the two apart. The ALT subs skip 3, and the
   * ALT reserves jump from 6 to 13 and from 15 to 35.
   */
  public static final String STR_ACTION_326_ALT = "326";
  public static final String STR_ACTION_326_ALT_SUB_1 = "1";
  public static final String STR_ACTION_326_ALT_SUB_2 = "2";
  public static final String STR_ACTION_326_ALT_SUB_4 = "4";
  public static final String STR_ACTION_326_ALT_SUB_5 = "5";
  public static final String STR_ACTION_326_ALT_SUB_6 = "6";
  public static final String STR_ACTION_326_ALT_SUB_7 = "7";
  public static final String STR_ACTION_326_ALT_SUB_8 = "8";
  public static final String STR_ACTION_326_ALT_SUB_9 = "9";
  public static final String STR_ACTION_326_ALT_SUB_10 = "10";
  public static final String STR_ACTION_326_ALT_RESERVE_1 = "1";
  public static final String STR_ACTION_326_ALT_RESERVE_2 = "2";
  public static final String STR_ACTION_326_ALT_RESERVE_3 = "3";
  public static final String STR_ACTION_326_ALT_RESERVE_4 = "4";
  public static final String STR_ACTION_326_ALT_RESERVE_5 = "5";
  public static final String STR_ACTION_326_ALT_RESERVE_6 = "6";
  public static final String STR_ACTION_326_ALT_RESERVE_13 = "13";
  public static final String STR_ACTION_326_ALT_RESERVE_14 = "14";
  public static final String STR_ACTION_326_ALT_RESERVE_15 = "15";
  public static final String STR_ACTION_326_ALT_RESERVE_35 = "35";
  /**
   * RESERVE2 of this group has the single value 23.
   */
  public static final String STR_ACTION_326_ALT_RESERVE2_23 = "23";
  public static final String STR_ACTION_326_ALT_RESERVE3_12 = "12";
  public static final String STR_ACTION_326_ALT_RESERVE3_13 = "13";
  public static final String STR_ACTION_326_ALT_RESERVE3_14 = "14";
  public static final String STR_ACTION_326_ALT_RESERVE4_5 = "5";
  public static final String STR_ACTION_326_ALT_RESERVE4_6 = "6";
  public static final String STR_ACTION_326_ALT_RESERVE4_7 = "7";
  /**
   * 652 appears only in String form: subs 1 to 7, one reserve of 1, and RESERVE2 values 1 to 4.
   */
  public static final String STR_ACTION_652 = "652";
  public static final String STR_ACTION_652_SUB_1 = "1";
  public static final String STR_ACTION_652_SUB_2 = "2";
  public static final String STR_ACTION_652_SUB_3 = "3";
  public static final String STR_ACTION_652_SUB_4 = "4";
  public static final String STR_ACTION_652_SUB_5 = "5";
  public static final String STR_ACTION_652_SUB_6 = "6";
  public static final String STR_ACTION_652_SUB_7 = "7";
  public static final String STR_ACTION_652_RESERVE_1 = "1";
  public static final String STR_ACTION_652_RESERVE2_1 = "1";
  public static final String STR_ACTION_652_RESERVE2_2 = "2";
  public static final String STR_ACTION_652_RESERVE2_3 = "3";
  public static final String STR_ACTION_652_RESERVE2_4 = "4";
}

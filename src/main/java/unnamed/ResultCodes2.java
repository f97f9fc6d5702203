/*
 * Holds nine int constants, codeA through codeI, with consecutive values from 546 to 554.
 */
package unnamed;

public class ResultCodes2 {
   public static final int codeA = 546;
   public static final int codeB = 547;
   public static final int codeC = 548;
   public static final int codeD = 549;
   public static final int codeE = 550;
   public static final int codeF = 551;
   public static final int codeG = 552;
   public static final int codeH = 553;
   public static final int codeI = 554;
}

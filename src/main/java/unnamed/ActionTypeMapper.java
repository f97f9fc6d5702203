/*
 * Translates a button id into an action type code through a fixed switch. Two pairs of ids share a
 * code (8 and 1000). Any id not listed falls to the default and gets 0, so callers receive 0 for
 * an unrecognised button rather than an error.
 */
package unnamed;

public class ActionTypeMapper {
    
    public static int mapActionType(int buttonId) {
        switch (buttonId) {
            case 2131432036: 
                return 2;
                
            case 2131432037: 
                return 3;
                
            case 2131432053: 
                return 4;
                
            case 2131432055: 
                return 29;
                
            case 2131432047: 
                return 31;
                
            case 2131432039: 
            case 2131432050: 
                return 8;
                
            case 2131432049: 
                return 7;
                
            case 2131428457: 
            case 2131432048: 
                return 1000;
                
            default:
                return 0;
        }
    }
}

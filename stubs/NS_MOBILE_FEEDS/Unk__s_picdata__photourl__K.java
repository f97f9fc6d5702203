// temporary
package NS_MOBILE_FEEDS;
public class Unk__s_picdata__photourl__K { }

// temporary
package NS_MOBILE_FEEDS;
public class Unk__s_commment__replys__E { }

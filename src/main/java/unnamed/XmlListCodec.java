/*
 * Declares conversion of a raw List to XML text and parsing one back from a stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public interface XmlListCodec {

	String toXml(List list);

	List fromXml(InputStream inputStream) throws IOException, XmlPullParserException;
	
}

package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlConfigParser implements ConfigParser {
    private DocumentBuilder documentBuilder;
    private ServerConfig config;

    public XmlConfigParser() {
        final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            // the server response never needs external entities
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (final ParserConfigurationException e) {
            // keep the parser's defaults
        }
        try {
            this.documentBuilder = dbf.newDocumentBuilder();
        } catch (final ParserConfigurationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ServerConfig parse(final InputStream is) {
        try {
            final Document document = this.documentBuilder.parse(is);
            final Element root = document.getDocumentElement();
            config = new ServerConfig();
            config.servercheck = getElementText(root, "servercheck");
            config.testfile2g = getElementText(root, "testfile2g");
            config.testfilewifi = getElementText(root, "testfilewifi");
            config.vkey = getElementText(root, "vkey");
            final Element eServers = (Element) root.getElementsByTagName("servers").item(0);
            final NodeList eServerList = eServers.getElementsByTagName("server");
            config.servers = new ArrayList();
            for (int i = 0; i < eServerList.getLength(); ++i) {
                final Element eServer = (Element) eServerList.item(i);
                final String value = eServer.getFirstChild().getNodeValue();
                config.servers.add(value);
            }
            return config;
        } catch (final SAXException e) {
            e.printStackTrace();
            return null;
        } catch (final IOException e2) {
            e2.printStackTrace();
            return null;
        } catch (final Exception e3) {
            e3.printStackTrace();
            return null;
        }
    }

    private String getElementText(final Element e, final String elementName) {
        final Element el = (Element) e.getElementsByTagName(elementName).item(0);
        return el.getTextContent();

    }
}

// Stand-in for the host app (com.tencent.commonsdk.zip.QZipFile): the host's zip file reader, Java's ZipFile.
package com.tencent.commonsdk.zip;

import java.io.IOException;
import java.util.zip.ZipFile;

public class QZipFile extends ZipFile {

    public QZipFile(String name) throws IOException {
        super(name);
    }
}

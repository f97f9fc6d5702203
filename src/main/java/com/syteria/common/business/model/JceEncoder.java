/*
 * Converts between JCE structs and byte arrays, using UTF-8 as the server encoding in every
 * method. The decode methods catch any exception, print its stack trace and return null instead.
 * encodeStruct catches nothing, so its exceptions reach the caller.
 */
package com.syteria.common.business.model;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class JceEncoder {

    /**
     * Builds a fresh instance through clz's no-argument constructor, so clz must be a JceStruct
     * subclass that has an accessible one. Null bytes return null, but an empty array is still
     * parsed.
     */
    public static JceStruct decodeStruct(Class clz, byte[] bufferIn) {
        JceStruct out = null;

        if (bufferIn == null) {
            out = null;
        } else {
            try {
                JceInputStream inputStream;
                out = (JceStruct) clz.newInstance();
                inputStream = new JceInputStream(bufferIn);
                inputStream.setServerEncoding("utf8");
                out.readFrom(inputStream);
            } catch (Exception e) {
                e.printStackTrace();
                out = null;
            }
        }

        return out;
    }

    /**
     * Fills the caller's struct in place and returns that same object. Null or empty input returns
     * null without reading anything into the struct.
     */
    public static JceStruct decodeInto(JceStruct struct, byte[] bufferIn) {
        JceStruct out;

        if ((bufferIn == null) || (bufferIn.length == 0)) {
            out = null;
        } else {
            try {
                JceInputStream inputStream = new JceInputStream(bufferIn);
                inputStream.setServerEncoding("utf8");
                struct.readFrom(inputStream);
                out = struct;
            } catch (Exception e) {
                e.printStackTrace();
                out = null;
            }
        }

        return out;
    }

    public static byte[] encodeStruct(JceStruct struct) {
        JceOutputStream outputStream = new JceOutputStream();
        outputStream.setServerEncoding("utf8");
        struct.writeTo(outputStream);
        return outputStream.toByteArray();
    }
}

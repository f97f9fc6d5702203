// Stand-in for the JCE wire format library (com.qq.taf.jce.JceDecodeException): thrown on malformed input.
package com.qq.taf.jce;

public class JceDecodeException extends RuntimeException {

    public JceDecodeException(String message) {
        super(message);
    }
}

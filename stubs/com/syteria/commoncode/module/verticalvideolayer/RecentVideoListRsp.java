// Stand-in for the server protocol struct of the recent-video list reply (JCE wire format); nothing in the plug-in reads a field of it.
package com.syteria.commoncode.module.verticalvideolayer;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RecentVideoListRsp extends JceStruct {

    public RecentVideoListRsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}

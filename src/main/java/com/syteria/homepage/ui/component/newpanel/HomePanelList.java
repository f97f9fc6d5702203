package com.syteria.homepage.ui.component.newpanel;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.Serializable;
import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * The entrance panels of one owner's home page: the ones shown in the header and the ones hidden
 * behind its "more" bar, in display order.
 */
public class HomePanelList implements Serializable {
    public long ownerUin;
    public ArrayList lst_show;
    public ArrayList lst_hide;

    public HomePanelList(long ownerUin, ArrayList lst_show, ArrayList lst_hide) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.ownerUin = ownerUin;
        this.lst_show = lst_show;
        this.lst_hide = lst_hide;
    }
}

package com.syteria.proxy.feedcomponent.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A user's posting time line: the months (1 to 12) in which the user posted, by year.
 */
public class ProfileTimeLine {
    public HashMap<Integer, ArrayList<Integer>> monthsByYear;
}

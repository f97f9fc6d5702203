/*
 * Builds the request that sets a user's nickname blink flag: the command "setNickBlinkFlag" goes
 * to the QZoneRequest constructor, a mobile_set_uimbitmap_req becomes the payload in req, and
 * uniKey returns the same command string.
 */
package com.syteria.personalize.flashnickname.protocol;

import NS_MOBILE_MAIN_PAGE.mobile_set_uimbitmap_req;

import com.syteria.common.protocol.request.QZoneRequest;

public class QZoneSetFNNRequest extends QZoneRequest {
   private static final String CMD = "setNickBlinkFlag";

   /**
    * The payload here keeps its default field values; only the two-argument constructor fills in
    * uin and switch_flag.
    */
   public QZoneSetFNNRequest() {
      super("setNickBlinkFlag");
      this.req = new mobile_set_uimbitmap_req();
   }

   public QZoneSetFNNRequest(long uin, boolean flag) {
      super("setNickBlinkFlag");
      mobile_set_uimbitmap_req req = new mobile_set_uimbitmap_req();
      req.uin = uin;
      req.switch_flag = flag;
      this.req = req;
   }

   @Override
   public String uniKey() {
      return "setNickBlinkFlag";
   }

   @Override
   public String getReportEventName() {
      // The report event name is whatever the base class gives for the command.
      return this.getCmdString();
   }
}

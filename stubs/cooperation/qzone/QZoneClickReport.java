// Stand-in for the host app (cooperation.qzone.QZoneClickReport): one click-report row, all values as text as the report carries them.
package cooperation.qzone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

public class QZoneClickReport {

    public static class ReportInfo {
        public String actionType;
        public String subactionType;
        public String subActionType;
        public String reserves;
        public String reserves2;
        public ArrayList reservesExt;
        public ArrayList extraParams;
        public String readSource;
        public String downloadUrl;
        public int basicType;
        public int tabletype;
        public long uin;
        public long toUin;
        public String directCode;
        public String topCode;
        public String sub1Code;
        public String sub2Code;
        public int type;
        public String operObject;
        public Map<String, String> params;

        public ReportInfo() {
        }

        /** A row given by its one direct report code. */
        public ReportInfo(String directCode) {
            this.directCode = directCode;
        }

        public ReportInfo(long uin, String topCode, String sub1Code, String sub2Code, String actionType, String subActionType,
                int type, String reserves, ArrayList reservesExt) {
            this.uin = uin;
            this.topCode = topCode;
            this.sub1Code = sub1Code;
            this.sub2Code = sub2Code;
            this.actionType = actionType;
            this.subactionType = subActionType;
            this.subActionType = subActionType;
            this.type = type;
            this.reserves = reserves;
            this.reservesExt = reservesExt;
        }

        /** The row as a JSON object (unset values left out). */
        public JSONObject toJSON() {
            JSONObject o = new JSONObject();
            try {
                o.put("uin", uin);
                o.put("touin", toUin);
                o.put("actiontype", actionType);
                o.put("subactiontype", subactionType != null ? subactionType : subActionType);
                o.put("reserves", reserves);
                o.put("reserves2", reserves2);
                o.put("read_source", readSource);
                o.put("direct_code", directCode);
                o.put("top_code", topCode);
                o.put("sub1_code", sub1Code);
                o.put("sub2_code", sub2Code);
                o.put("type", type);
                o.put("basic_type", basicType);
                o.put("table_type", tabletype);
                o.put("download_url", downloadUrl);
                o.put("oper_object", operObject);
                if (reservesExt != null) {
                    o.put("reserves_ext", new JSONArray(reservesExt));
                }
                if (extraParams != null) {
                    o.put("extra_params", new JSONArray(extraParams));
                }
                if (params != null) {
                    o.put("params", new JSONObject(params));
                }
            } catch (JSONException e) {
                // a value JSON cannot hold is left out
            }
            return o;
        }

        public JSONObject buildExtraInfo() {
            return toJSON();
        }

        /** A row of one operation object with its parameters. */
        public ReportInfo(long uin, String operObject, Map params) {
            this.uin = uin;
            this.operObject = operObject;
            this.params = params;
        }
    }
}

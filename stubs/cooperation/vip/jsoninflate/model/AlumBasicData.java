// Stand-in for the host app (cooperation.vip.jsoninflate.model.AlumBasicData): an album advert's data.
package cooperation.vip.jsoninflate.model;

public class AlumBasicData {

    public String advimageUrl;
}

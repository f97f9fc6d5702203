/*
 * Turns server bullet records into flat display items: each single_bullet becomes one
 * BulletCurtainItem, and fromBullets does this for a whole list in order.
 */
package unnamed;

import NS_MOBILE_BULLET_CURTAIN.single_bullet;

import java.util.ArrayList;
import java.util.Iterator;

public class BulletCurtainItem {
    public long uin;
    public String text;
    public String background;
    public int jumpType;
    public String jumpSchema;
    public String jumpKeyword;

    public BulletCurtainItem() {
        this.uin = 0L;
        this.jumpKeyword = "";
    }

    public BulletCurtainItem(single_bullet single_bulletVar) {
        this.jumpKeyword = "";
        this.uin = single_bulletVar.uin;
        // Nickname and content are joined by a full-width colon, so nickname "a" with content "hi"
        // gives "a：hi".
        this.text = single_bulletVar.nickname + "：" + single_bulletVar.content;
        this.background = single_bulletVar.background.get(4);
        this.jumpType = single_bulletVar.jump_type;
        this.jumpSchema = single_bulletVar.jump_schema;
        this.jumpKeyword = single_bulletVar.jump_keyword;
    }

    /**
     * Returns a new list that is empty, not null, when the input is null or empty; every element
     * must be a single_bullet or the cast throws.
     */
    public static ArrayList fromBullets(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        if (arrayList == null || arrayList.isEmpty()) {
            return arrayList2;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(new BulletCurtainItem((single_bullet) it.next()));
        }
        return arrayList2;
    }

    @Override
    public String toString() {
        return "uin=" + this.uin + ", content=" + this.text + ", background=" + this.background + ", type=" + this.jumpType + ", jump=" + this.jumpSchema + ", word=" + this.jumpKeyword;
    }
}

package unnamed;

import com.syteria.misc.network.qboss.model.QBossDBData;

/**
 * Record with an id, a write time and a string payload; toQBossDBData copies these three fields
 * into a new database data object.
 */
public class QBossRecord {
   public String jString;
   public int qbossId;
   public long writeInTime;

   public QBossDBData toQBossDBData() {
      QBossDBData data = new QBossDBData();
      data.qbossId = this.qbossId;
      data.writeInTime = this.writeInTime;
      data.jString = this.jString;
      return data;
   }
}

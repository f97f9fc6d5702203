package com.syteria.misc.network.qboss.model;

/**
 * A QBoss entry as it is kept in the local store: the ad slot id, the entry's JSON text and the
 * time it was written (QBossRecord.toQBossDBData).
 */
public class QBossDBData {
   public String jString;
   public int qbossId;
   public long writeInTime;
}

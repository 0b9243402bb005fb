package com.midabex.pregnancy.services.notification;

import com.midabex.pregnancy.db.model.EventType;

// Ordinal lookup tables for the switches over EventType
public final class NotificationTypeMapping {
   /**
    * Tables are indexed by ordinal, and a slot left at 0 falls to the switch's default branch.
    * A new EventType needs entries in all three tables.
    */
   public static final int[] $EnumSwitchMapping$0 = new int[EventType.values().length];
   public static final int[] $EnumSwitchMapping$1;
   public static final int[] $EnumSwitchMapping$2;

   static {
      $EnumSwitchMapping$0[EventType.ANNIVERSARY.ordinal()] = 1;
      $EnumSwitchMapping$0[EventType.CONTRACTIONS.ordinal()] = 2;
      $EnumSwitchMapping$0[EventType.KICKS.ordinal()] = 3;
      $EnumSwitchMapping$1 = new int[EventType.values().length];
      $EnumSwitchMapping$1[EventType.ANNIVERSARY.ordinal()] = 1;
      $EnumSwitchMapping$1[EventType.CONTRACTIONS.ordinal()] = 2;
      $EnumSwitchMapping$1[EventType.KICKS.ordinal()] = 3;
      $EnumSwitchMapping$2 = new int[EventType.values().length];
      $EnumSwitchMapping$2[EventType.CONTRACTIONS.ordinal()] = 1;
      $EnumSwitchMapping$2[EventType.KICKS.ordinal()] = 2;
      $EnumSwitchMapping$2[EventType.ANNIVERSARY.ordinal()] = 3;
   }
}

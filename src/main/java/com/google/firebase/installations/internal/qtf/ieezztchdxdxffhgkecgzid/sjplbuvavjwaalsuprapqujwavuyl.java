/*
 * Holds five public compile-time int constants and no other members or behavior, so the class only
 * supplies fixed values.
 */
package com.google.firebase.installations.internal.qtf.ieezztchdxdxffhgkecgzid;

public final class sjplbuvavjwaalsuprapqujwavuyl {
  public static final int EVKOVBJIKW = 1647317991;
  public static final int GQESTVPULX = -1987998344;
  public static final int OVZSOTGFOI = 1488371141;
  public static final int QYAGNVHMFK = 2046018483;
  public static final int SDPQCKBUAE = 404278549;
}

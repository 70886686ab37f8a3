package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric (not served): with() starts no kit and sends nothing anywhere.
 */
public class Fabric {
  public static Fabric with(Context context, Kit... kits) {
    return new Fabric();
  }
}

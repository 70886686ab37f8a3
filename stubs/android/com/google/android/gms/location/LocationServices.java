package com.google.android.gms.location;

import android.app.Activity;

/**
 * Stand-in for Play services' LocationServices (the fused provider needs the Google Play services
 * app): the client it gives hands on to Android's LocationManager.
 */
public final class LocationServices {
  private LocationServices() {
  }

  public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
    return new FusedLocationProviderClient(activity);
  }
}

package com.google.android.gms.maps.model;

/**
 * Stand-in for Play services' BitmapDescriptor: the marker image, as a resource id or a hue.
 */
public final class BitmapDescriptor {
  final int resourceId;
  final float hue;

  BitmapDescriptor(int resourceId, float hue) {
    this.resourceId = resourceId;
    this.hue = hue;
  }
}

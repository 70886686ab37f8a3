package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Play services' CameraUpdate: a new centre, with a zoom or the bounds it frames.
 */
public final class CameraUpdate {
  private final LatLng target;
  private final Float zoom;

  CameraUpdate(LatLng target, Float zoom) {
    this.target = target;
    this.zoom = zoom;
  }

  CameraPosition apply(CameraPosition from) {
    return new CameraPosition(target, zoom != null ? zoom : from.zoom);
  }
}

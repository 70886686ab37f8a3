package com.google.android.gms.maps;

/**
 * Stand-in for Play services maps (its map needs the Google Play services app): called with the map.
 */
public interface OnMapReadyCallback {
  void onMapReady(GoogleMap map);
}

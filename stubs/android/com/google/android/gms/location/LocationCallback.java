package com.google.android.gms.location;

/**
 * Stand-in for Play services' LocationCallback; the app only declares fields of this type.
 */
public abstract class LocationCallback {
}

package com.solnodor.userarre;

import android.location.Address;

import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The phone's geocoding service, which Robolectric leaves without answers: the test sets its answer, or null for none reachable. */
@Implements(android.location.Geocoder.class)
public class DeviceGeocoder {
  static List<Address> answer = Collections.emptyList();

  @Implementation
  protected List<Address> getFromLocation(double latitude, double longitude, int max) throws java.io.IOException {
    if (answer == null) {
      throw new java.io.IOException("Service not available");
    }
    return answer;
  }
}

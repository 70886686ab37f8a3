/*
 * Keeps the camera and markers in memory and draws nothing. Its animateCamera jumps at once and
 * calls the started, move and idle listeners on the caller's thread, where the real map animates
 * over frames; the cancel listener is never called.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' GoogleMap (its renderer needs the Google Play services app). It keeps
 * the camera and the markers and tells the camera listeners when the camera moves; it draws nothing.
 */
public class GoogleMap {
  private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
  private final List<Marker> markers = new ArrayList<>();
  private OnCameraIdleListener idleListener;
  private OnCameraMoveStartedListener moveStartedListener;
  private OnCameraMoveListener moveListener;
  private OnCameraMoveCanceledListener moveCanceledListener;

  public interface OnCameraMoveStartedListener {
    int REASON_GESTURE = 1;
    int REASON_API_ANIMATION = 2;
    int REASON_DEVELOPER_ANIMATION = 3;

    void onCameraMoveStarted(int reason);
  }

  public interface OnCameraMoveListener {
    void onCameraMove();
  }

  public interface OnCameraMoveCanceledListener {
    void onCameraMoveCanceled();
  }

  public interface OnCameraIdleListener {
    void onCameraIdle();
  }

  public void setOnCameraIdleListener(OnCameraIdleListener listener) {
    idleListener = listener;
  }

  public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
    moveStartedListener = listener;
  }

  public void setOnCameraMoveListener(OnCameraMoveListener listener) {
    moveListener = listener;
  }

  public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
    moveCanceledListener = listener;
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  public void moveCamera(CameraUpdate update) {
    cameraPosition = update.apply(cameraPosition);
  }

  /** Moves at once, telling the listeners as an animation would: started, moved, idle. */
  public void animateCamera(CameraUpdate update) {
    if (moveStartedListener != null) {
      moveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }
    moveCamera(update);
    if (moveListener != null) {
      moveListener.onCameraMove();
    }
    if (idleListener != null) {
      idleListener.onCameraIdle();
    }
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options);
    markers.add(marker);
    return marker;
  }
}

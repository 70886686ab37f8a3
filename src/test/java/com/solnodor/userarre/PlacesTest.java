/*
 * Opens the place search as a pickup picker and checks three cases. A two-letter query leaves only
 * the fixed row. A map with no address, or a cancelled map, leaves the picker open. A map centred
 * on a known address returns that address, split into name and description, with the centre's
 * coordinates.
 */
package com.solnodor.userarre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.SearchView;

import com.solnodor.userarre.common.models.PlaceModel;
import com.solnodor.userarre.common.models.enums.EnumTypePlace;
import com.solnodor.userarre.common.utils.Constants;
import com.solnodor.userarre.ui.activities.FindPlaceWithMapActivity;
import com.solnodor.userarre.ui.activities.SearchPlaceActivity;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The place picker: by text, or on the map. */
public class PlacesTest extends AppTest {
  private static SearchPlaceActivity picker() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPlaceActivity.class)
        .putExtra(Constants.Companion.getPARAM_PLACE_TYPE_SELECTED(), EnumTypePlace.FROM.ordinal());
    return start(SearchPlaceActivity.class, intent);
  }

  @Test
  public void fewerThanThreeLettersSendNoSearch() throws Exception {
    logIn(newAccount("Pia"));
    SearchPlaceActivity search = picker();
    ((SearchView) search.findViewById(R.id.search_place)).setQuery("pl", false);
    // Two letters are below the three needed to search, so after the wait the list still holds
    // only its one fixed row.
    advance(3);
    RecyclerView list = search.findViewById(R.id.places_list);
    assertEquals(1, list.getAdapter().getItemCount());
  }

  @Test
  public void aMapCentreWithoutAnAddressOrAMapLeftWithoutAResultPicksNothing() throws Exception {
    logIn(newAccount("Rosa"));
    locatedAt(24.0150, -104.6700, "");
    // The geocoding service can't be reached.
    DeviceGeocoder.answer = null;
    // With the geocoder throwing, the map centre has no address to return.
    SearchPlaceActivity search = picker();
    clickRow(search.findViewById(R.id.places_list), "¿No encuentras la dirección?");
    FindPlaceWithMapActivity map = follow(search, FindPlaceWithMapActivity.class);
    advance(1);
    click(map, R.id.button_select);
    Intent request = shadowOf(search).getNextStartedActivityForResult().intent;
    // The map's own result is delivered first, then a cancel; after both, the picker is still not
    // finishing, so neither picked a place.
    shadowOf(search).receiveResult(request, Activity.RESULT_OK, shadowOf(map).getResultIntent());
    shadowOf(search).receiveResult(request, Activity.RESULT_CANCELED, null);
    assertFalse(search.isFinishing());
  }

  @Test
  public void theMapReturnsTheAddressAtItsCentre() throws Exception {
    logIn(newAccount("Quique"));
    locatedAt(24.0150, -104.6700, "Calle Negrete 250, Centro, Durango");

    SearchPlaceActivity search = picker();
    clickRow(search.findViewById(R.id.places_list), "¿No encuentras la dirección?");
    FindPlaceWithMapActivity map = follow(search, FindPlaceWithMapActivity.class);
    await("the address", () -> text(map, R.id.find_place_display_name).equals("Calle Negrete 250"));
    click(map, R.id.button_select);
    Intent request = shadowOf(search).getNextStartedActivityForResult().intent;
    shadowOf(search).receiveResult(request, Activity.RESULT_OK, shadowOf(map).getResultIntent());
    // The address given to locatedAt splits at its first comma: the name is "Calle Negrete 250"
    // and the description is " Centro, Durango", with its leading space kept.
    PlaceModel place = shadowOf(search).getResultIntent().getParcelableExtra(Constants.Companion.getPARAM_PLACE_SELECTED());
    assertEquals("Calle Negrete 250", place.getName());
    assertEquals(" Centro, Durango", place.getDescription());
    // The picked coordinates are the map centre, the same point the device was located at.
    assertEquals(24.0150, place.getLatitude(), 1e-9);
    assertEquals(-104.6700, place.getLongitude(), 1e-9);
  }
}

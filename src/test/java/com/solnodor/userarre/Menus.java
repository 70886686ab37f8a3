/*
 * Builds new model objects on each call: the restaurant with id 1 and a dish priced 28.0. Tests
 * use them to put an item into the shopping cart without going through the menu screens.
 */
package com.solnodor.userarre;

import com.solnodor.userarre.common.models.ProductModel;
import com.solnodor.userarre.common.models.ProductsCategoriesCatalogModel;
import com.solnodor.userarre.common.models.RestaurantsModel;

/** The restaurant and dish of the stand-in's data file, as the app's models. */
final class Menus {
  private Menus() {
  }

  static RestaurantsModel restaurant() {
    return new RestaurantsModel(1, "Tacos Don Memo", false, true, null, null, 0.0, 24.0277, -104.6532,
        "00:00-23:59", true, "Tacos al carbón");
  }

  static ProductModel product() {
    return new ProductModel("Taco de tripa", "Tripa dorada", 28.0, new ProductsCategoriesCatalogModel(11, "Tacos"),
        null, 103L, true, null);
  }
}

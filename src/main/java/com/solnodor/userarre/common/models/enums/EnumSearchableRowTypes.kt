/*
 * Maps each kind of search result row to its layout resource.
 */
package com.solnodor.userarre.common.models.enums

import com.solnodor.userarre.R

enum class EnumSearchableRowTypes( val layout: Int) {
    TITLE(R.layout.row_search_title),
    RESTAURANT(R.layout.row_search_restaurant),
    PRODUCT(R.layout.row_search_product)
}

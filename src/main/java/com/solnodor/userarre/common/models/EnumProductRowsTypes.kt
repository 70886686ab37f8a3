/*
 * Maps each product list row type to its layout resource.
 */
package com.solnodor.userarre.common.models

import com.solnodor.userarre.R

enum class EnumProductRowsTypes(val layout: Int) {
    HEADER(R.layout.row_product_title),
    PRODUCT(R.layout.row_product)
}

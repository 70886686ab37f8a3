/*
 * Maps each row type of the product variables screen, from header, required, optional and quantity
 * to extra data, to its layout resource.
 */
package com.solnodor.userarre.common.models

import com.solnodor.userarre.R

enum class EnumProductVariablesRowsTypes(val layout: Int) {
    HEADER(R.layout.row_product_variable_title),
    VARIABLE_REQUIRED(R.layout.row_product_variable_required),
    VARIABLE_OPTIONAL(R.layout.row_product_variable_optional),
    VARIABLE_QUANTITY(R.layout.row_product_variable_quantity),
    EXTRA_DATA(R.layout.row_product_variable_extra_data)
}

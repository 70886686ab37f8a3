/*
 * Contract for step rows that report their own view type and fill their own views.
 */
package com.solnodor.userarre.ui.adapters

import android.view.View

interface StepModel {
    val rowType: Int
    val rowLayout: Int
    fun setEnabled(active: Boolean)
    fun fillData(view: View, onClickListener: (StepModel) -> Unit)
}

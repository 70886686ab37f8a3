/*
 * Wraps one EnumAvailableSteps constant as a step-list row that can be drawn active or inactive;
 * setEnabled changes the flag, and the next fillData call restyles the row from it.
 */
package com.solnodor.userarre.common.models.enums

import android.content.Context
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solnodor.userarre.R
import com.solnodor.userarre.ui.adapters.StepModel

class EnumAvailableStepsActiveWrapper(enabled:Boolean,
                                      enum: EnumAvailableSteps,
                                      val context:Context):StepModel {
    var active = enabled
    val availableSteps = enum
    private var img_arrow_left: ImageView?=null
    override fun setEnabled(active:Boolean){
        this.active=active
    }

    /**
     * Row type is the wrapped step's ordinal, so each constant gets its own type even where ids
     * repeat.
     */
    override val rowType: Int
        get() = availableSteps.ordinal

    /**
     * The layout is fixed here and ignores the step's own layout field.
     */
    override val rowLayout: Int
        get() = R.layout.row_available_steps

    override fun fillData(view: View, onClickListener: (StepModel) -> Unit) {
        val textPlaceInfo= view.findViewById<TextView>(R.id.text_place_info)
        img_arrow_left = view.findViewById(R.id.img_arrow_left)
        // Active rows get the colored arrow and black text; inactive rows get the gray arrow and
        // darker gray text.
        if(active){
            img_arrow_left?.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_flecha_color))
            textPlaceInfo.setTextColor(context.resources.getColor(android.R.color.black))
        }else{
            img_arrow_left?.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_flecha_gris))
            textPlaceInfo.setTextColor(context.resources.getColor(android.R.color.darker_gray))
        }
        val typeface = Typeface.createFromAsset(context.assets, "coolvetica_rg.ttf")
        textPlaceInfo.typeface = typeface
        textPlaceInfo.text=availableSteps.label
    }
}

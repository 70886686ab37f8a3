/*
 * Lists the order-progress steps shown to the user, each with a numeric id, Spanish label, row
 * layout and socket event name.
 */
package com.solnodor.userarre.common.models.enums

import com.solnodor.userarre.R

/**
 * id is not unique: the three WORKING_ entries share 4 and the restaurant variants repeat 2 and 3,
 * so only ordinal or name tells constants apart.
 */
enum class EnumAvailableSteps(val id: Int, val label: String, val layout: Int, val socketEvent: String) {
    NONE(0, "none", 0, "none"),
    OPEN(1,"Tu orden ha sido creada correctamente",R.layout.row_available_steps,"none"),
    PROCCESSING(2,"Estamos validando tu orden",R.layout.row_available_steps,"none"),
    ACCEPTING(3,"Estamos contactando con el lugar",R.layout.row_available_steps,"none"),
    WORKING_RESTAURANT(4,"El restaurante está preparando tu antojo",R.layout.row_available_steps,"none"),
    WORKING_SUPERMARKET(4,"Estamos surtiendo tu super",R.layout.row_available_steps,"none"),
    WORKING_FAVOR(4,"Estamos trabajando tu favor",R.layout.row_available_steps,"none"),
    FINDING_DELIVERY(5,"Buscando Repartidor",R.layout.row_available_steps,"none"),
    FINDING_PACKAGE(6,"Repartidor va a recoger tu producto",R.layout.row_available_steps,"none"),
    /**
     * Only this step uses row_deliver_to_end_point; every other step except NONE uses
     * row_available_steps.
     */
    DELIVERY_TO_ENDPOINT(7,"Repartidor se dirige hacia tu dirección",R.layout.row_deliver_to_end_point,"none"),
    ENDING(8,"Finalizando",R.layout.row_available_steps,"none"),
    CANCEL(9,"Cancelado",R.layout.row_available_steps,"none"),
    PROCCESSING_RESTAURANT(2,"El restaurante esta validando tu orden",R.layout.row_available_steps,"none"),
    ACCEPTING_RESTAURANT(3,"El restaurante ha aceptado tu solicitud",R.layout.row_available_steps,"none")
}

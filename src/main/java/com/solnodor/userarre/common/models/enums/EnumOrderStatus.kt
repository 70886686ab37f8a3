/*
 * Order statuses with ids 0 to 9 and Spanish labels; ids follow declaration order, so each id
 * equals the constant's ordinal.
 */
package com.solnodor.userarre.common.models.enums

enum class EnumOrderStatus(val id: Int, val label: String) {
    NONE(0,"None"),
    OPEN(1,"Abierto"),
    PROCCESSING(2,"Procesando"),
    ACCEPTING(3,"Aceptado"),
    WORKING(4,"Trabajando"),
    FINDINGDELIVER(5,"Buscando Repartidor"),
    DELIVERTOPICKUP(6,"Repartidor va a recoger tu producto"),
    DELIVERTODESINATION(7,"Repartidor se dirige hacia tu dirección"),
    ENDING(8,"Finalizando"),
    CANCEL(9,"Cancelado")
}

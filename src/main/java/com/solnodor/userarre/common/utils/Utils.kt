/*
 * Works out, from a restaurant's text schedule written as "HH:mm-HH:mm", whether it is open at the
 * current device time, and prices a delivery by straight-line distance. isScheduleEnabled and
 * showOpenClose each parse the schedule themselves by splitting on "-" and ":". Each also reads
 * the clock through its own calendar, so the calls share no state and can run in any order.
 * showOpenClose takes the open or closed choice from the model's isOpen flag and uses the schedule
 * only to build a countdown label.
 */
package com.solnodor.userarre.common.utils

import android.location.Location

import com.solnodor.userarre.common.models.RestaurantsModel

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

/**
 * Every member is in the companion object, so callers use Utils.isScheduleEnabled and the others
 * without creating an instance.
 */
class Utils {

    companion object {

        /**
         * Returns true when the current hour and minute fall inside the schedule. Null or empty
         * gives false, "x" in any case gives true, and text without "-" gives false. For
         * "08:30-22:00", 08:10 gives false, 08:30 is true at the first check, 14:00 is true
         * through the final hour comparison, 22:00 is true and 22:15 is false because the close
         * minute has passed. A part that lacks ":" or is not digits throws instead of returning
         * false.
         */
        fun isScheduleEnabled(schedule: String?): Boolean {
            // The hour and minute below both come from this one instance, in the device's default
            // time zone.
            val calendar = GregorianCalendar.getInstance() // creates a new calendar instance

            if (schedule == null || schedule.isEmpty()) return false
            if (schedule.toLowerCase() == "x") return true

            if (schedule.contains("-")) {
                // Lowercasing leaves the digits unchanged; only the first two pieces are read, so
                // anything after a second "-" is ignored.
                val splitedScheduled = schedule.toLowerCase().split("-")
                val openTime = splitedScheduled[0]
                val closeTime = splitedScheduled[1]


                val openTimeSplitted        = openTime.split(":")
                val openTimeSplittedHour    = openTimeSplitted[0].toInt()
                val openTimeSplittedMinutes = openTimeSplitted[1].toInt()


                val closeTimeSplitted        = closeTime.split(":")
                val closeTimeSplittedHour    = closeTimeSplitted[0].toInt()
                val closeTimeSplittedMinutes = closeTimeSplitted[1].toInt()

                // HOUR_OF_DAY runs from 0 to 23, so schedule hours are compared on a 24-hour
                // clock.
                val hora = calendar.get(Calendar.HOUR_OF_DAY)
                val minutos = calendar.get(Calendar.MINUTE)

                // Handles the opening hour itself: true from the open minute on, whatever the
                // close time.
                if(hora >= openTimeSplittedHour && hora == openTimeSplittedHour && minutos >= openTimeSplittedMinutes){
                    return true
                }else if(hora <= closeTimeSplittedHour && hora >= openTimeSplittedHour ){
                    if(hora == openTimeSplittedHour && minutos >= openTimeSplittedMinutes){
                        return true
                    }else  if(hora == closeTimeSplittedHour && minutos > closeTimeSplittedMinutes){
                        return false
                    }
                    // Any hour strictly between the two is open, and the close hour stays open up
                    // to and including its minute.
                    return hora > openTimeSplittedHour
                }
            }
            return false
        }

        /**
         * An empty schedule, "cerrado" or one without "-" gives the plain "Abierto" or "Cerrado" label.
         */
        fun showOpenClose(item: RestaurantsModel): String{
            // In the closed branch this same instance is later moved to the opening time to
            // measure the countdown.
            val calendar = GregorianCalendar.getInstance() // creates a new calendar instance
            // isOpen alone picks between the open labels and the closed ones; the schedule never
            // overrides it.
            return if(item.isOpen){
                if(item.schedule.toLowerCase().isEmpty() || item.schedule.toLowerCase() == "cerrado" || !item.schedule.toLowerCase().contains("-") ){
                    "Abierto"
                }else {
                    // Only the close time, the part after "-", is parsed here; a malformed one
                    // throws just as in isScheduleEnabled.
                    val splitedScheduled = item.schedule.toLowerCase().split("-")
                    val closeTime = splitedScheduled[1]


                    val closeTimeSplitted        = closeTime.split(":")
                    val closeTimeSplittedHour    = closeTimeSplitted[0].toInt()
                    val closeTimeSplittedMinutes = closeTimeSplitted[1].toInt()


                    if(calendar.get(Calendar.HOUR_OF_DAY) >= closeTimeSplittedHour && calendar.get(Calendar.HOUR_OF_DAY) == closeTimeSplittedHour+1 && calendar.get(Calendar.HOUR_OF_DAY)+1 == closeTimeSplittedHour){
                        val calendarCurrent = Calendar.getInstance()
                        calendar.set(Calendar.HOUR_OF_DAY, closeTimeSplittedHour);
                        calendar.set(Calendar.MINUTE, closeTimeSplittedMinutes);
                        val endTime = calendar.timeInMillis
                        val startTime = calendarCurrent.timeInMillis
                        val diffInMs = Math.abs(endTime - startTime)
                        val diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(diffInMs)
                        "Abre en $diffInMinutes minutos"
                    }else {
                        "Abierto"
                    }
                }
            }else{
                if(item.schedule.toLowerCase().isEmpty() || item.schedule.toLowerCase() == "cerrado" || !item.schedule.toLowerCase().contains("-")  ){
                    "Cerrado"
                }else {
                    // Only the open time, the part before "-", is parsed in this branch.
                    val splitedScheduled = item.schedule.toLowerCase().split("-")
                    val openTime = splitedScheduled[0]


                    val openTimeSplitted        = openTime.split(":")
                    val openTimeSplittedHour    = openTimeSplitted[0].toInt()
                    val openTimeSplittedMinutes = openTimeSplitted[1].toInt()


                    // True only in the clock hour just before opening. For "09:30-22:00" at 08:50
                    // the label becomes a countdown, while at 07:50 or 09:10 it stays "Cerrado".
                    return if(calendar.get(Calendar.HOUR_OF_DAY) <= openTimeSplittedHour && calendar.get(Calendar.HOUR_OF_DAY) == openTimeSplittedHour-1 && calendar.get(Calendar.HOUR_OF_DAY)+1 == openTimeSplittedHour){
                        // Checking the difference
                        val calendarCurrent = Calendar.getInstance()
                        // Moves the calendar to today's opening hour and minute, keeping the
                        // seconds and milliseconds as read. TimeUnit.toMinutes truncates, so 08:50
                        // to 09:30 shows about 40 minutes, rounded down to a whole minute.
                        calendar.set(Calendar.HOUR_OF_DAY, openTimeSplittedHour);
                        calendar.set(Calendar.MINUTE, openTimeSplittedMinutes);
                        val endTime = calendar.timeInMillis
                        val startTime = calendarCurrent.timeInMillis
                        // abs keeps the count non-negative; in this branch the target is already
                        // later than now.
                        val diffInMs = Math.abs(endTime - startTime)
                        val diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(diffInMs)
                        "Abre en $diffInMinutes minutos"
                    }else {
                        "Cerrado"
                    }
                }
            }
        }

        /**
         * Charges only the base cost under 1000 m. Otherwise it adds the per-step cost once for
         * each full 3000 m, using integer division. So 900 m and 2500 m both cost just the base,
         * and 6500 m adds the step twice.
         */
        fun calculateCostByDistance(from: Location, to: Location): Int {
            // distanceTo gives metres as a Float; toInt drops the fraction, so 999.9 m counts as
            // 999.
            val distance = from.distanceTo(to).toInt()
            return if(distance < 1000) Constants.CONST_SERVICE_DELIVER_COST else
                Constants.CONST_SERVICE_DELIVER_COST + ((distance / 3000 ) * Constants.CONST_SERVICE_DELIVER_ADITIONAL_KM_COST)
        }
    }
}

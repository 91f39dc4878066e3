/*
 * Stores a Date as epoch milliseconds and rebuilds it from them.
 */
package cz.norsavo.brirarel.domain.adapter

import java.util.Date

class DateConverter {

    fun toDatabase(date: Date): Long = date.time

    fun fromDatabase(date: Long): Date = Date(date)
}

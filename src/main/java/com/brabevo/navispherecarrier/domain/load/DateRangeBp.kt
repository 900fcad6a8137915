/*
 * Tracks a one- or two-day selection of LocalDates, changed tap by tap through addDate, with a
 * flag telling which kind is held. The init block derives the flag from date equality,
 * numDaysBetween reports zero or the day gap from it, and the Parcelable members write and read
 * the dates and flag in the same order.
 */
package com.brabevo.navispherecarrier.domain.load

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

data class DateRangeBp (
    var startDate: LocalDate,
    var endDate: LocalDate,
    private var _isSingleDate: Boolean = false
) : Parcelable {

    /**
     * Start at epoch day 10 and end at day 15 gives 5; a single date gives 0.
     */
    val numDaysBetween: Long
        get() = if (_isSingleDate) 0L else ChronoUnit.DAYS.between(startDate, endDate)

    val isSingleDate: Boolean
        get() {
            return _isSingleDate
        }

    /**
     * Semantics for the user:
     * If #numDaysBetween == 0, user is allowed to pick one date, which is indicated by startDate == endDate
     * Otherwise, user is allowed to pick two dates, which is indicated by startDate < endDate
     */
    fun addDate(date: LocalDate) {
        // Tapping the start of a two-date range collapses the selection to its end date; tapping
        // the end, or the only date, collapses it to the start.
        if (date == startDate && !_isSingleDate) { // Reset selection
            startDate = LocalDate.ofEpochDay(endDate.toEpochDay())
            _isSingleDate = true
        } else if  (date == endDate) {
            endDate = LocalDate.ofEpochDay(startDate.toEpochDay())
            _isSingleDate = true
        } else if (startDate.isAfter(date)) {
            startDate = LocalDate.ofEpochDay(date.toEpochDay())
            endDate = LocalDate.ofEpochDay(startDate.toEpochDay())
            _isSingleDate = true
        } else if (date != startDate && _isSingleDate) {
            endDate = LocalDate.ofEpochDay(date.toEpochDay())
            _isSingleDate = false
        } else { // Two dates already picked: start over with the new date
            startDate = LocalDate.ofEpochDay(date.toEpochDay())
            endDate = LocalDate.ofEpochDay(date.toEpochDay())
            _isSingleDate = true
        }
    }

    init {
        // Runs after the constructor stores its arguments, so the flag passed in, including the
        // one read from a parcel, is replaced by startDate == endDate.
        _isSingleDate = startDate == endDate
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        dest.writeInt(if (_isSingleDate) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateRangeBp> = object : Parcelable.Creator<DateRangeBp> {
            override fun createFromParcel(source: Parcel): DateRangeBp {
                return DateRangeBp(
                        source.readSerializable() as LocalDate,
                        source.readSerializable() as LocalDate,
                        source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<DateRangeBp?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Immutable value holding one calendar month: its year, month number, length in days, the offset
 * of its first day from the start of the week, and its start instant in UTC milliseconds.
 * Equality, hashing and the text form cover all five fields.
 */
package unnamed;

public final class CalendarMonth {
    public final int year;
    public final int month;
    public final int numberOfDays;
    public final int daysFromStartOfWeekToFirstOfMonth;
    public final long startUtcTimeMillis;

    public CalendarMonth(int i, int i2, int i3, int i4, long j) {
        this.year = i;
        this.month = i2;
        this.numberOfDays = i3;
        this.daysFromStartOfWeekToFirstOfMonth = i4;
        this.startUtcTimeMillis = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        // Two months are equal only when all five fields match; because the class is final, the
        // instanceof check admits only CalendarMonth itself.
        if (this.year != calendarMonth.year || this.month != calendarMonth.month || this.numberOfDays != calendarMonth.numberOfDays || this.daysFromStartOfWeekToFirstOfMonth != calendarMonth.daysFromStartOfWeekToFirstOfMonth || this.startUtcTimeMillis != calendarMonth.startUtcTimeMillis) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds year, month, numberOfDays and the offset into one int in that order, passing 31 to
        // each ChangedBits.hashInt step, and adds the hash of startUtcTimeMillis last, so equal
        // months always hash alike.
        int iC = ChangedBits.hashInt(this.daysFromStartOfWeekToFirstOfMonth, ChangedBits.hashInt(this.numberOfDays, ChangedBits.hashInt(this.month, Integer.hashCode(this.year) * 31, 31), 31), 31);
        long j = this.startUtcTimeMillis;
        return Long.hashCode(j) + iC;
    }

    public final String toString() {
        int i = this.year;
        int i2 = this.month;
        int i3 = this.numberOfDays;
        int i4 = this.daysFromStartOfWeekToFirstOfMonth;
        long j = this.startUtcTimeMillis;
        StringBuilder sb = new StringBuilder("CalendarMonth(year=");
        sb.append(i);
        sb.append(", month=");
        sb.append(i2);
        sb.append(", numberOfDays=");
        sb.append(i3);
        sb.append(", daysFromStartOfWeekToFirstOfMonth=");
        sb.append(i4);
        sb.append(", startUtcTimeMillis=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}

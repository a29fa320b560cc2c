package unnamed;

/** The part of the day a habit window is asked for: morning (first message) or evening (last message). */
public enum DayPeriod {
    MORNING,
    EVENING
}

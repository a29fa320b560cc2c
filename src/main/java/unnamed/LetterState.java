package unnamed;

/** What the app holds about a letter to open (AppServices.workJob): LetterId names one. */
public interface LetterState {
}

package unnamed;

/** The receiver of a transition-spec lambda (ContentLambda's default case); it reads no member of it. */
public interface AnimatedScope {
}

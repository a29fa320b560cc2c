/*
 * Single-argument function whose kind picks one of three behaviors. Kinds 0 and 1 choose an
 * animation curve for a transition given as a state pair. PreEnter to Visible takes the slide
 * (kind 0) or fade (kind 1) curve from the EnterSpec in first, and Visible to PostExit takes it
 * from the ExitSpec in second. Any other pair, or a missing part or curve, yields
 * EmptyAnimation.DEFAULT. Any other kind places the Placeable in first using the ElementStyle in
 * second.
 */
package unnamed;

import kotlin.Unit;

public final class TransitionSelector extends AbstractLambda implements SuspendFunction1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TransitionSelector(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        int i = this.kind;
        TransitionState transitionState = TransitionState.PostExit;
        TransitionState transitionState2 = TransitionState.Visible;
        TransitionState transitionState3 = TransitionState.PreEnter;
        Object obj3 = this.first;
        Object obj2 = this.second;
        switch (i) {
            case 0: {
                PairMatcher pair = (PairMatcher) obj;
                AnimationCurve animation;
                // Example: for PreEnter to Visible with an EnterSpec whose slide is absent, the
                // null check fails and the result is EmptyAnimation.DEFAULT rather than null.
                if (pair.matches(transitionState3, transitionState2)) {
                    Slide slide = ((EnterSpec) obj3).data.slide;
                    if (slide != null) {
                        animation = slide.animation;
                        if (animation != null) {
                            return animation;
                        }
                    }
                    animation = EmptyAnimation.DEFAULT;
                } else if (pair.matches(transitionState2, transitionState)) {
                    Slide slide = ((ExitSpec) obj2).data.slide;
                    if (slide != null) {
                        animation = slide.animation;
                        if (animation != null) {
                            return animation;
                        }
                    }
                    animation = EmptyAnimation.DEFAULT;
                } else {
                    // Pairs such as Visible back to PreEnter end here.
                    animation = EmptyAnimation.DEFAULT;
                }
                return animation;
            }
            case 1: {
                PairMatcher pair2 = (PairMatcher) obj;
                AnimationCurve animation;
                // Same selection as kind 0, but reading the fade part of each spec.
                if (pair2.matches(transitionState3, transitionState2)) {
                    Fade fade = ((EnterSpec) obj3).data.fade;
                    if (fade != null) {
                        animation = fade.animation;
                        if (animation != null) {
                            return animation;
                        }
                    }
                    animation = EmptyAnimation.DEFAULT;
                } else if (pair2.matches(transitionState2, transitionState)) {
                    Fade fade = ((ExitSpec) obj2).data.fade;
                    if (fade != null) {
                        animation = fade.animation;
                        if (animation != null) {
                            return animation;
                        }
                    }
                    animation = EmptyAnimation.DEFAULT;
                } else {
                    animation = EmptyAnimation.DEFAULT;
                }
                return animation;
            }
            default: {
                // Roles differ from kinds 0 and 1: second is the ElementStyle and first the
                // Placeable.
                DrawContext drawContext = (DrawContext) obj;
                ElementStyle elementStyle = (ElementStyle) obj2;
                Placeable placeable = (Placeable) obj3;
                float f = elementStyle.zIndex;
                drawContext.register(placeable);
                // The position comes from Offset.subtract applied to zero and the placeable's own
                // offset. The style's zIndex is the layer, and no layer block is passed.
                placeable.placeAt(Offset.subtract(0L, placeable.offset), f, null);
                return Unit.INSTANCE;
            }
        }
    }
}

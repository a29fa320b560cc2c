/*
 * Measures a text layout. It reuses the previous paragraph from layoutState when every text input
 * and the relevant constraints are unchanged; otherwise it lays out a new sn2 paragraph from
 * layoutState.a. A changed result is published to layoutState, the callback and pc3.D, and may
 * launch work on coroutineScope. A baseline offset and two alignment lines are then recorded and
 * the measure result is returned, while b reports the intrinsic width from the same paragraph
 * intrinsics.
 */
package unnamed;

import kotlin.Pair;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * 文本测量策略：能复用上一次的布局结果就复用，否则重新排版，并把结果写回 layoutState。
 */
public final class TextMeasurePolicy implements yf2 {
    public final k52 layoutState;
    public final fa4 textState;
    public final nq4 selectionState;
    public final CoroutineScope coroutineScope;
    public final yd1 callback;
    public final na4 linkState;
    public final iv2 resolver;
    public final sr0 density;
    public final ap textController;
    public final int baselineMode;

    public TextMeasurePolicy(k52 textStateHandle, fa4 textState, nq4 selectionState, CoroutineScope coroutineScope, yd1 callback, na4 buriedLayoutResult, iv2 resolver, sr0 density, ap textController, int baselineMode) {
        super();

        this.layoutState = textStateHandle;
        this.textState = textState;
        this.selectionState = selectionState;
        this.coroutineScope = coroutineScope;
        this.callback = callback;
        this.linkState = buriedLayoutResult;
        this.resolver = resolver;
        this.density = density;
        this.textController = textController;
        this.baselineMode = baselineMode;
    }

    @Override
    public final zf2 f(ag2 scope, List list, long constraints) {
        final var textSnapshot = ex1.o();
        yd1 recordSelectPlainText;

        if (textSnapshot != null) {
            recordSelectPlainText = textSnapshot.e();
        } else {
            recordSelectPlainText = null;
        }

        // The previous layout record is read between ex1.B and ex1.I. ex1.I sits in finally, so
        // the restore also runs when d() throws.
        final var mutableSnapshot = ex1.B(textSnapshot);
        cb4 records;

        try {
            records = layoutState.d();
        } finally {
            ex1.I(textSnapshot, mutableSnapshot, recordSelectPlainText);
        }

        bb4 builders;

        if (records != null) {
            builders = records.a;
        } else {
            builders = null;
        }

        final is0 emmForm = layoutState.a;
        final f02 layoutDirection = scope.getLayoutDirection();
        final boolean singleline = emmForm.a;
        int maxWidth = Integer.MAX_VALUE;
        bb4 counter;

        // 输入与约束都未变时沿用上一次的段落，只更新约束与尺寸
        reuse:
        {
            if (builders != null) {
                final sn2 declaredLabels = builders.b;
                final ab4 textInputSnapshot = builders.a;
                final id otlpAttributes = (id) emmForm.b;
                final sb4 otlpAttributesDiagnostics = (sb4) emmForm.c;
                final List otlpResource = (List) emmForm.f;
                final sr0 renderPropertiesFilter = (sr0) emmForm.d;
                final ib1 densityRecovered = (ib1) emmForm.e;

                // Reuse is skipped whenever the previous paragraph's a.b() returns true.
                if (!declaredLabels.a.b()) {
                    final long previousConstraints = textInputSnapshot.j;

                    // The previous ab4 must match layoutState.a: a, c, g and i under au1.h, b
                    // through b.c, and h by identity. It must also hold the Integer.MAX_VALUE and
                    // 1 that the fresh path stores in d and f. jh0.j of the constraints must
                    // match, and in singleline mode jh0.h and jh0.g must match too.
                    if (au1.h(textInputSnapshot.a, otlpAttributes) && textInputSnapshot.b.c(otlpAttributesDiagnostics)
                            && au1.h(textInputSnapshot.c, otlpResource) && textInputSnapshot.d == Integer.MAX_VALUE
                            && textInputSnapshot.e == singleline && textInputSnapshot.f == 1
                            && au1.h(textInputSnapshot.g, renderPropertiesFilter) && textInputSnapshot.h == layoutDirection
                            && au1.h(textInputSnapshot.i, densityRecovered)
                            && jh0.j(constraints) == jh0.j(previousConstraints)
                            && (!singleline || jh0.h(constraints) == jh0.h(previousConstraints)
                                    && jh0.g(constraints) == jh0.g(previousConstraints))) {
                        // Keeps the old paragraph but records the current style object and
                        // constraints. The size is derived again by packing the paragraph's d into
                        // the high 32 bits and e into the low 32 bits before kh0.d.
                        final ab4 sb = new ab4(textInputSnapshot.a, (sb4) emmForm.c, textInputSnapshot.c, textInputSnapshot.d, textInputSnapshot.e, textInputSnapshot.f, textInputSnapshot.g, textInputSnapshot.h, textInputSnapshot.i, constraints);
                        final int heightForWidth = ys1.s(declaredLabels.d);
                        final long grid = kh0.d(constraints, ys1.s(declaredLabels.e) & 0xffffffffL | (long) heightForWidth << 32);
                        counter = new bb4(sb, declaredLabels, grid);
                        break reuse;
                    }
                }
            }

            // emmForm.a must run before g is read. If g is still null, the method reports through
            // m31.o and returns null instead of measuring.
            emmForm.a(layoutDirection);
            final int minWidth = jh0.j(constraints);

            // In singleline mode with jh0.d true, maxWidth becomes jh0.h of the constraints;
            // otherwise it stays Integer.MAX_VALUE.
            if (singleline && jh0.d(constraints)) {
                maxWidth = jh0.h(constraints);
            }

            if (minWidth != maxWidth) {
                final k8 existingAttributesMap = (k8) emmForm.g;

                if (existingAttributesMap == null) {
                    m31.o("layoutIntrinsics must be called first");

                    return null;
                }

                // When the bounds differ, ys1.s of k8.c() is passed to pu1.p with minWidth and
                // maxWidth. When the bounds are equal, the width is fixed and this step is
                // skipped.
                maxWidth = pu1.p(ys1.s(existingAttributesMap.c()), minWidth, maxWidth);
            }

            final k8 paragraphIntrinsics = (k8) emmForm.g;

            if (paragraphIntrinsics == null) {
                m31.o("layoutIntrinsics must be called first");

                return null;
            }

            final long childConstraints = x5.d0(0, maxWidth, 0, jh0.g(constraints));
            // The paragraph gets Integer.MAX_VALUE and 1, and the ab4 below repeats them, so the
            // next call's reuse check can match.
            final sn2 sn = new sn2(paragraphIntrinsics, childConstraints, Integer.MAX_VALUE, 1);
            final long size = kh0.d(constraints, (long) ys1.s(sn.d) << 32 | ys1.s(sn.e) & 0xffffffffL);
            final ab4 input = new ab4((id) emmForm.b, (sb4) emmForm.c, (List) emmForm.f, Integer.MAX_VALUE, emmForm.a, 1, (sr0) emmForm.d, layoutDirection, (ib1) emmForm.e, constraints);
            counter = new bb4(input, sn, size);
        }

        final long occupied = counter.c;
        // Width is the high 32 bits of counter.c and height the low 32 bits, the same packing used
        // when the size was built.
        final int width = (int) (occupied >> 32);
        final int height = (int) (occupied & 0xffffffffL);
        final sn2 featureForm = counter.b;
        featureForm.a.b();

        // This block runs only when counter differs from the previous bb4 under au1.h. The new cb4
        // keeps the previous record's c.
        if (!au1.h(builders, counter)) {
            e02 placeable = null;

            if (records != null) {
                placeable = records.c;
            }

            final var result = new cb4(counter, placeable);
            layoutState.i.setValue(result);
            layoutState.p = false;
            final fa4 state = this.textState;

            if (state.i() && state.h() && ((c52) selectionState).a() && kb4.c(((kb4) layoutState.A.getValue()).a) && kb4.c(((kb4) layoutState.B.getValue()).a) && layoutState.b()) {
                id annotatedText;
                ab4 previousInput;

                if (builders != null && (previousInput = builders.a) != null) {
                    annotatedText = previousInput.a;
                } else {
                    annotatedText = null;
                }

                // Work is launched only when all six state checks above pass and the new
                // counter.a.a differs from the previous input's a. On the first layout that
                // previous value is null.
                if (!au1.h(annotatedText, counter.a.a)) {
                    final g textfieldDragHandling = new g(state, textController, null, 23);
                    cg0.E(this.coroutineScope, null, null, textfieldDragHandling, 3);
                }
            }

            callback.j(counter);
            pc3.D(layoutState, this.linkState, this.resolver);
        }

        int offsetDifference = 0;

        // baselineMode 1 takes the offset from featureForm.b(0); any other value leaves it at 0.
        // density.y0 then converts the offset and layoutState.g stores it.
        if (this.baselineMode == 1) {
            offsetDifference = ys1.s(featureForm.b(0));
        }

        final float offset = this.density.y0(offsetDifference);

        layoutState.g.setValue(new uw0(offset));

        final Pair[] alignmentLines = new Pair[2];
        // The two alignment lines carry counter.d and counter.e, rounded with Math.round.
        alignmentLines[0] = new Pair(c4.a, Math.round(counter.d));
        alignmentLines[1] = new Pair(c4.b, Math.round(counter.e));
        return scope.k0(width, height, ie2.E(alignmentLines), new te0(9));
    }

    @Override
    public final int b(tt1 measureScope, List measurables, int height) {
        // As in the measure path, a(direction) runs before g is read. A null g is reported through
        // m31.o and 0 is returned.
        final var textFieldScrollMeasurePolicy = layoutState.a;
        final var requires = measureScope.getLayoutDirection();

        textFieldScrollMeasurePolicy.a(requires);

        final var intrinsics = (k8) textFieldScrollMeasurePolicy.g;

        if (intrinsics != null) {
            return ys1.s(intrinsics.c());
        }

        m31.o("layoutIntrinsics must be called first");

        return 0;
    }
}

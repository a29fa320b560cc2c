/*
 * Holds thirteen long color values fixed at construction and gives them value semantics. equals
 * compares colorA through colorM in declaration order through lj4.a and returns false at the first
 * pair it rejects. hashCode folds the same thirteen fields, in the same order, into one int with
 * multiplier 31, so the two methods must be edited together to stay in step.
 */
package unnamed;

public final class ComponentColors {

    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final long colorE;
    public final long colorF;
    public final long colorG;
    public final long colorH;
    public final long colorI;
    public final long colorJ;
    public final long colorK;
    public final long colorL;
    public final long colorM;

    /**
     * Arguments are positional: a through m land in colorA through colorM, so swapping two
     * arguments compiles without error and swaps the two stored fields.
     */
    public ComponentColors(long a,
               long b,
               long c,
               long d,
               long e,
               long f,
               long g,
               long h,
               long i,
               long j,
               long k,
               long l,
               long m) {
        colorA = a;
        colorB = b;
        colorC = c;
        colorD = d;
        colorE = e;
        colorF = f;
        colorG = g;
        colorH = h;
        colorI = i;
        colorJ = j;
        colorK = k;
        colorL = l;
        colorM = m;
    }

    /**
     * The same reference returns true at once, and a null or non-ComponentColors argument takes
     * the else branch and yields false. Only a match on all thirteen fields reaches the final
     * return true.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && obj instanceof ComponentColors) {
                int colorConstant = qa0.i;
                if (!lj4.a(colorA, ((ComponentColors)obj).colorA)) {
                    return false;
                }
                if (!lj4.a(colorB, ((ComponentColors)obj).colorB)) {
                    return false;
                }
                if (!lj4.a(colorC, ((ComponentColors)obj).colorC)) {
                    return false;
                }
                if (!lj4.a(colorD, ((ComponentColors)obj).colorD)) {
                    return false;
                }
                if (!lj4.a(colorE, ((ComponentColors)obj).colorE)) {
                    return false;
                }
                if (!lj4.a(colorF, ((ComponentColors)obj).colorF)) {
                    return false;
                }
                if (!lj4.a(colorG, ((ComponentColors)obj).colorG)) {
                    return false;
                }
                if (!lj4.a(colorH, ((ComponentColors)obj).colorH)) {
                    return false;
                }
                if (!lj4.a(colorI, ((ComponentColors)obj).colorI)) {
                    return false;
                }
                if (!lj4.a(colorJ, ((ComponentColors)obj).colorJ)) {
                    return false;
                }
                if (!lj4.a(colorK, ((ComponentColors)obj).colorK)) {
                    return false;
                }
                if (!lj4.a(colorL, ((ComponentColors)obj).colorL)) {
                    return false;
                }
                if (!lj4.a(colorM, ((ComponentColors)obj).colorM)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorConstant = qa0.i;

        // The chain starts from colorA's hash times 31; for colorA = 5, Long.hashCode gives 5 ^ (5
        // >>> 32) = 5, so result begins at 155.
        int result = Long.hashCode(colorA) * 31;
        // Each sa2.c call takes the next field, the running result and 31, covering colorB through
        // colorL in order.
        result = sa2.c(colorB, result, 31);
        result = sa2.c(colorC, result, 31);
        result = sa2.c(colorD, result, 31);
        result = sa2.c(colorE, result, 31);
        result = sa2.c(colorF, result, 31);
        result = sa2.c(colorG, result, 31);
        result = sa2.c(colorH, result, 31);
        result = sa2.c(colorI, result, 31);
        result = sa2.c(colorJ, result, 31);
        result = sa2.c(colorK, result, 31);
        result = sa2.c(colorL, result, 31);
        // colorM is added last, with no further multiplication by 31.
        return Long.hashCode(colorM) + result;
    }
}

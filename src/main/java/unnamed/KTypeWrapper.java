/*
 * Wraps another KTypeWrapper and forwards arguments, classifier and nullability to it, so all of
 * its behavior comes from the delegate chain. Equality additionally requires matching classifiers.
 */
package unnamed;

import java.util.List;

public final class KTypeWrapper {

    public final KTypeWrapper delegate;

    public KTypeWrapper(KTypeWrapper kTypeWrapper) {
        // Rejects a null delegate up front with a NullPointerException.
        kTypeWrapper.getClass();
        this.delegate = kTypeWrapper;
    }

    public final List getArguments() {
        return this.delegate.getArguments();
    }

    public final KClassRef getClassifier() {
        return this.delegate.getClassifier();
    }

    public final boolean isMarkedNullable() {
        return this.delegate.isMarkedNullable();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when the other object is a KTypeWrapper whose delegate ObjectsUtil.areEqual
        // accepts, and both delegates report a non-null classifier whose raw classes from
        // ColorMath.getRawClass are equal. Any failed step yields false.
        if (obj == null) {
            return false;
        }
        KTypeWrapper kTypeWrapperObj = obj instanceof KTypeWrapper ? (KTypeWrapper) obj : null;
        KTypeWrapper kTypeWrapperObj2 = kTypeWrapperObj != null ? kTypeWrapperObj.delegate : null;
        KTypeWrapper kTypeWrapper = this.delegate;
        boolean sameDelegate = ObjectsUtil.areEqual(kTypeWrapper, kTypeWrapperObj2);
        KClassRef kClassRef = null;
        if (sameDelegate) {
            KClassRef kClassRefClassifier = kTypeWrapper.getClassifier();
            KClassRef kClassRefClassifier2 = kClassRefClassifier instanceof KClassRef ? kClassRefClassifier : null;
            if (kClassRefClassifier2 != null) {
                KTypeWrapper kTypeWrapperObj3 = obj instanceof KTypeWrapper ? (KTypeWrapper) obj : null;
                if (kTypeWrapperObj3 != null) {
                    kClassRef = kTypeWrapperObj3.delegate.getClassifier();
                }
                KClassRef kClassRef2 = kClassRef instanceof KClassRef ? kClassRef : null;
                if (kClassRef2 != null) {
                    return ColorMath.getRawClass(kClassRefClassifier2).equals(ColorMath.getRawClass(kClassRef2));
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the delegate alone.
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return "KTypeWrapper: " + this.delegate;
    }
}

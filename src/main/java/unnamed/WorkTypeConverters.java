/*
 * Static pass-throughs to WorkManager's own column converters. They turn stored workspec values
 * back into a state, backoff policy, quota policy, network type, network request or trigger set.
 * Ints and byte arrays go in unchanged, and each method returns the converter's result.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.LinkedHashSet;

/** WorkManager's column converters for the workspec table. */
public final class WorkTypeConverters {

    private WorkTypeConverters() {
    }

    public static WorkInfo.State stateFromInt(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToState(value);
    }

    public static BackoffPolicy backoffPolicyFromInt(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(value);
    }

    public static OutOfQuotaPolicy outOfQuotaPolicyFromInt(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToOutOfQuotaPolicy(value);
    }

    public static NetworkType networkTypeFromInt(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToNetworkType(value);
    }

    public static NetworkRequestCompat networkRequestFromBytes(byte[] bytes) {
        // Kotlin exposes the library's internal toNetworkRequest to Java under this suffixed name.
        return androidx.work.impl.model.WorkTypeConverters.toNetworkRequest$work_runtime_release(bytes);
    }

    public static LinkedHashSet triggersFromBytes(byte[] bytes) {
        // Copying into a new LinkedHashSet keeps the converter's iteration order and gives the
        // caller a set of its own.
        return new LinkedHashSet(androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(bytes));
    }
}

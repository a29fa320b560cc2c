package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The key store whose entries LookupContinuation's kind 0 observes (one key's values, again after each change). */
class SettingsLookup(@JvmField val repository: KeyRepository)

/** The key store LookupContinuation's kind 1 writes one key/value pair to. */
class SettingsWriter(@JvmField val repository: KeyRepository)

/** EncryptedBackupRestorer.put as a compiled frame calls it: with its continuation, COROUTINE_SUSPENDED while it waits. */
fun EncryptedBackupRestorer.put(name: String, value: String?, continuation: Continuation<Any?>): Any? =
    (suspend { put(name, value) }).startCoroutineUninterceptedOrReturn(continuation)

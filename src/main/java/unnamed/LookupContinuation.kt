/*
 * Runs one of two three-argument suspend bodies, picked by kind: kind 0 observes a settings key
 * through the SettingsLookup's store and forwards the observed values into a FlowCollector, and
 * kind 1 writes a key and value through the SettingsWriter's store. invoke never runs the body on
 * the receiving instance; it builds a fresh continuation, puts the arguments in first and second,
 * and calls invokeSuspend. invokeSuspend starts the store call at state 0; on a resume at state 1
 * it only rethrows a failure and returns Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class LookupContinuation : SuspendLambdaBase, TriFunction {
    /**
     * 0 before the store call and 1 once it has started; any other value is rejected on resume.
     */
    @JvmField var state: Int = 0
    /**
     * Holds the collector for kind 0 or the key for kind 1, and is cleared as soon as the store
     * call starts.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    /**
     * 0 selects the SettingsLookup body and 1 the SettingsWriter body; which constructor ran
     * decides it.
     */
    @JvmField val kind: Int
    @JvmField val source: Any?

    constructor(completion: Continuation<Any?>?, lookup: SettingsLookup?) : super(3, completion) {
        kind = 0
        source = lookup
    }

    constructor(writer: SettingsWriter?, completion: Continuation<Any?>?) : super(3, completion) {
        kind = 1
        source = writer
    }

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val kind = this.kind
        val unit = UnitObject.INSTANCE
        val source = this.source
        when (kind) {
            0 -> {
                val emitter = arg1 as FlowCollector<Any?>?
                val continuation = arg3 as Continuation<Any?>?
                val next = LookupContinuation(continuation, source as SettingsLookup?)
                next.first = emitter
                next.second = arg2
                return next.invokeSuspend(unit)
            }
            else -> {
                val key = arg1 as String?
                val value = arg2 as String?
                val continuation = arg3 as Continuation<Any?>?
                val next = LookupContinuation(source as SettingsWriter?, continuation)
                next.first = key
                next.second = value
                return next.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var outcome: Any? = UnitObject.INSTANCE
        val source = this.source
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val emitter = this.first as FlowCollector<Any?>?
                val key = this.second
                val state = this.state
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A null key fails this cast with an exception before anything is observed.
                    val keyName = key as String
                    val flow: KeyFlow = (source as SettingsLookup).repository.store.observe(keyName)
                    this.first = null
                    this.second = null
                    this.state = 1
                    // emitAll gets this as its continuation, so a suspension resumes here with
                    // state 1; a direct finish leaves outcome as Unit.
                    if (FlowUtils.emitAll(emitter!!, flow, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val key = this.first as String?
                val value = this.second as String?
                val state = this.state
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store: EncryptedBackupRestorer = (source as SettingsWriter).repository.store
                    this.first = null
                    this.second = null
                    this.state = 1
                    // A null key or value fails here; a put that finishes without suspending
                    // returns Unit at once.
                    if (store.put(key!!, value!!, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}

/*
 * Runs eleven separate coroutine bodies from one class, with the constructor-fixed variant
 * choosing the body. invoke casts its argument, calls create to build a fresh instance with the
 * same captured fields, then starts it through invokeSuspend with a unit result. In variants 6 and
 * 7, create also puts that argument in slot. invokeSuspend switches on variant and then on label.
 * Before each suspending call it stores label and any live locals in slot, target or number, so
 * the next resume can read them back and continue after that call. The bodies share no state
 * beyond their own instance and the objects they were given.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the stdlib's invokeSuspend(Result) on the JVM
package unnamed

import android.view.textclassifier.TextClassifier
import com.ixlavio.cleos.data.db.AppDatabase
import java.util.concurrent.CancellationException

/**
 * Holds several coroutine bodies in one class; [variant] selects the body.
 * [target], [extra] and [number] hold captured values, [slot] holds either a
 * captured value or a value kept across a suspension point.
 */
class ChatScreenKtInvoker : CoroutineLambda, TwoArgFunction {
    /**
     * Resume point of the running body. It is 0 on a fresh instance, and each body sets it just
     * before a suspending call so the next invokeSuspend continues after that call. A value the
     * body does not expect leads to illegalState and a null return.
     */
    @JvmField var label = 0
    /**
     * Fixed at construction and read by invoke, create and invokeSuspend to pick the same body
     * each time.
     */
    @JvmField val variant: Int
    /**
     * In variants 2, 5 and 9 it holds a captured object from construction. In variants 6 and 7 it
     * holds the invoke argument. Elsewhere it keeps a local, such as an event, opener, iterator or
     * view model, alive across a suspension and is often nulled afterwards.
     */
    @JvmField var slot: Any? = null
    /**
     * A captured Long, used as a persona id, delta, offset or position depending on the variant.
     * Variants 1, 2 and 3 also overwrite it with a local to survive suspension: the persona id,
     * owner id or current time.
     */
    @JvmField var number = 0L
    /**
     * Mutable because variant 3 reuses it to hold the current wake entry across the delete call
     * and then clears it.
     */
    @JvmField var target: Any? = null
    /**
     * Captured once and never reassigned, so every resume of a body sees the same value.
     */
    @JvmField val extra: Any?

    constructor(slot: Any?, number: Long, target: Any?, extra: Any?, completion: Resumable?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.slot = slot
        this.number = number
        this.target = target
        this.extra = extra
    }

    /**
     * Variant 1 constructor: the callbacks go to target and the extra ids go to extra. slot and
     * number start empty.
     */
    constructor(callbacks: ChatCallbacks?, ids: Set<*>?, completion: Resumable?) : super(2, completion) {
        this.variant = 1
        this.target = callbacks
        this.extra = ids
    }

    /**
     * Variant 3 needs only the scheduler, so target stays null and number stays 0 until the body
     * writes them.
     */
    constructor(scheduler: ChatWorkContinuation?, completion: Resumable?) : super(2, completion) {
        this.variant = 3
        this.extra = scheduler
    }

    /**
     * Used by create for variants 0, 7 and 10, whose captured values arrive in target, number,
     * extra order.
     */
    constructor(target: Any?, number: Long, extra: Any?, completion: Resumable?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.target = target
        this.number = number
        this.extra = extra
    }

    /**
     * Variant 2 keeps the callbacks in slot, not target, and create reads them back from slot.
     */
    constructor(callbacks: ChatCallbacks?, message: ChatMessage?, text: String?, completion: Resumable?) : super(2, completion) {
        this.variant = 2
        this.slot = callbacks
        this.target = message
        this.extra = text
    }

    /**
     * Used by create for variants 4, 6 and 8, whose captured values arrive in target, extra,
     * number order.
     */
    constructor(target: Any?, extra: Any?, number: Long, completion: Resumable?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.target = target
        this.extra = extra
        this.number = number
    }

    /**
     * Each branch follows the same path: cast the argument, build a fresh instance with create,
     * and run it from label 0. The return is the suspended marker when the body paused, or the
     * body's own result otherwise.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val unit = UnitResult.INSTANCE
        when (variant) {
            0 -> {
                val scope = value as TaskScope?
                return (create(continuation as Resumable?, scope) as ChatScreenKtInvoker).invokeSuspend(unit)
            }
            1 -> {
                val scope = value as TaskScope?
                return (create(continuation as Resumable?, scope) as ChatScreenKtInvoker).invokeSuspend(unit)
            }
            2 -> {
                val scope = value as TaskScope?
                return (create(continuation as Resumable?, scope) as ChatScreenKtInvoker).invokeSuspend(unit)
            }
            3 -> {
                val scope = value as TaskScope?
                return (create(continuation as Resumable?, scope) as ChatScreenKtInvoker).invokeSuspend(unit)
            }
            4 -> {
                val scope = value as TaskScope?
                return (create(continuation as Resumable?, scope) as ChatScreenKtInvoker).invokeSuspend(unit)
            }
            5 -> {
                val scope = value as TaskScope?
                return (create(continuation as Resumable?, scope) as ChatScreenKtInvoker).invokeSuspend(unit)
            }
            6 -> {
                // Variant 6 receives a TextClassifier rather than a scope. create stores it in
                // slot so the body can pass it to the runner.
                val classifier = value as TextClassifier?
                return (create(continuation as Resumable?, classifier) as ChatScreenKtInvoker).invokeSuspend(unit)
            }
            7 -> {
                // Variant 7 receives a ScrollReceiver, which create stores in slot for the
                // animation step.
                val receiver = value as ScrollReceiver?
                return (create(continuation as Resumable?, receiver) as ChatScreenKtInvoker).invokeSuspend(unit)
            }
            8 -> {
                val scope = value as TaskScope?
                return (create(continuation as Resumable?, scope) as ChatScreenKtInvoker).invokeSuspend(unit)
            }
            9 -> {
                val scope = value as TaskScope?
                return (create(continuation as Resumable?, scope) as ChatScreenKtInvoker).invokeSuspend(unit)
            }
            else -> {
                // Covers variant 10 and any other value, matching the else branches in create and
                // invokeSuspend.
                val scope = value as TaskScope?
                return (create(continuation as Resumable?, scope) as ChatScreenKtInvoker).invokeSuspend(unit)
            }
        }
    }

    /**
     * Builds an independent instance so each run has its own label and slot. The instance keeps
     * the captured fields cast back to their types. The value argument is discarded except in
     * variants 6 and 7.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable {
        val captured = extra
        when (variant) {
            0 -> return ChatScreenKtInvoker(target as TaskHandle?, number, captured as InteractionSink?, completion, 0)
            1 -> return ChatScreenKtInvoker(target as ChatCallbacks?, captured as Set<*>?, completion)
            // Reads slot, not target, for the callbacks, because the variant 2 constructor stored
            // them there.
            2 -> return ChatScreenKtInvoker(slot as ChatCallbacks?, target as ChatMessage?, captured as String?, completion)
            3 -> return ChatScreenKtInvoker(captured as ChatWorkContinuation?, completion)
            4 -> return ChatScreenKtInvoker(target as PanController?, captured as AnimSpec?, number, completion, 4)
            // Variants 5 and 9 likewise carry a captured object in slot, which must be copied
            // across.
            5 -> return ChatScreenKtInvoker(slot as AppServices?, number, target as StateHolder<Any?>?, captured as ScrollPosition?, completion, 5)
            6 -> {
                val lambda = ChatScreenKtInvoker(target as TextClassifierRunner?, captured as CharSequence?, number, completion, 6)
                // The argument is placed in slot after construction, so the body reads it at label
                // 0.
                lambda.slot = value
                return lambda
            }
            7 -> {
                val lambda = ChatScreenKtInvoker(target as ScrollLogic?, number, captured as FloatHolder?, completion, 7)
                lambda.slot = value
                return lambda
            }
            8 -> return ChatScreenKtInvoker(target as ChatSettingsViewModel?, captured as ArrayList<*>?, number, completion, 8)
            9 -> return ChatScreenKtInvoker(slot as SummaryHolder?, number, target as GestureHandler?, captured as GestureEvent?, completion, 9)
            else -> return ChatScreenKtInvoker(target as StateHolder<Any?>?, number, captured as InteractionSink?, completion, 10)
        }
    }

    /**
     * result is the outcome of the last suspending call, or unit on the first run. throwOnFailure
     * rethrows a failure carried in it before anything uses it. Each body returns the suspended
     * marker to pause, unit when finished, or null after illegalState for an unknown label.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            // Waits for the captured job, then emits PressEvent(number) and a ReleaseEvent
            // wrapping that press on the sink. The labels run 0 (join), then 1, then 2 (press
            // sent), then 3 (release sent).
            0 -> {
                val sink = extra as InteractionSink
                val release: ReleaseEvent?
                if (label == 2) {
                    release = slot as ReleaseEvent?
                    Results.throwOnFailure(result)
                } else {
                    when (label) {
                        0 -> {
                            Results.throwOnFailure(result)
                            val job = target as TaskHandle
                            label = 1
                            // If join completes without suspending, control falls straight through
                            // to building the events.
                            if (job.join(this) === suspended) return suspended
                        }
                        1 -> Results.throwOnFailure(result)
                        // Label 3 is reached only after the release emission suspended and was
                        // resumed, so nothing is left to do.
                        3 -> {
                            Results.throwOnFailure(result)
                            return unit
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val press = PressEvent(number)
                    // The release wraps the same press object, which lets a listener pair the two
                    // events.
                    release = ReleaseEvent(press)
                    // The release is kept in slot because the press emission may suspend before it
                    // is sent.
                    slot = release
                    label = 2
                    if (sink.emit(press, this) === suspended) return suspended
                }
                // slot is cleared before the last emission, so the instance no longer holds the
                // event afterwards.
                slot = null
                label = 3
                if (sink.emit(release, this) === suspended) return suspended
                return unit
            }

            // Creates a group conversation from the selected persona plus the captured ids, then
            // opens it. The labels run 1 (selection read), 2 (group created), 3 (opened).
            1 -> {
                val services = (target as ChatCallbacks).services
                val opener: ConversationOpener
                val personaId: Long
                val groupId: Any?
                if (label == 2) {
                    personaId = number
                    opener = slot as ConversationOpener
                    Results.throwOnFailure(result)
                    groupId = result
                } else {
                    val current: Any?
                    when (label) {
                        0 -> {
                            Results.throwOnFailure(result)
                            val selection = services.callManager.selection as ValueStream?
                            label = 1
                            // Asks FlowOps.first for a value from the selection stream. current
                            // holds it when the call returns without suspending.
                            current = FlowOps.first(selection, this)
                            if (current === suspended) return suspended
                        }
                        1 -> {
                            Results.throwOnFailure(result)
                            current = result
                        }
                        3 -> {
                            Results.throwOnFailure(result)
                            return unit
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    personaId = (current as Persona).id
                    // Combines the selected id with the captured ids and removes repeats. For
                    // example, persona 7 with ids {7, 9} gives [7, 9] and continues, while ids {7}
                    // give [7] and stop at the size check.
                    val members: List<*> = CollectionOps.distinct(
                        CollectionOps.plus(ListOps.listOf(personaId), extra as Set<*>?)
                    )
                    // Fewer than two members ends the body without calling the conversation
                    // factory.
                    if (members.size < 2) return unit
                    opener = services.opener
                    val factory = services.conversations
                    // The opener and persona id are saved before createGroup because both are
                    // needed after it resumes.
                    slot = opener
                    number = personaId
                    label = 2
                    groupId = factory.createGroup(members, this)
                    if (groupId === suspended) return suspended
                }
                val conversationId = groupId as Long?
                slot = null
                number = personaId
                // Label 3: resuming after openConversation only finishes the body.
                label = 3
                if (opener.openConversation(conversationId, this) === suspended) return suspended
                return unit
            }

            // Resends a message into a continuation conversation and opens it.
            // callbacks.resendTarget remembers a continuation id that was already created, so a
            // retry after a failed open reuses it instead of resending.
            2 -> {
                val message = target as ChatMessage
                val callbacks = slot as ChatCallbacks
                // Labels 1 to 3 are valid resume points whose results are checked further in. Only
                // label 0 checks here.
                if (label == 0) {
                    Results.throwOnFailure(result)
                } else if (label != 1 && label != 2 && label != 3) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The busy flag is cleared once the resend ends, not while it is suspended.
                try {
                    // The inner try turns ordinary exceptions into error text. It rethrows
                    // CancellationException so cancellation still propagates. The outer catch
                    // clears busy for anything that escapes and rethrows it.
                    try {
                        // Label 3 means openContinuation already finished, so only the success
                        // cleanup remains.
                        if (label == 3) {
                            Results.throwOnFailure(result)
                        } else {
                            val ownerId: Long
                            var reused: Long? = null
                            val created: Any?
                            if (label == 2) {
                                ownerId = number
                                Results.throwOnFailure(result)
                                created = result
                            } else {
                                val record: Any?
                                if (label == 0) {
                                    /**
                                     * At label 0, the conversation record that owns the message is
                                     * looked up through the conversation dao.
                                     */
                                    val dao = callbacks.services.db.conversationDao()
                                    val messageId = message.id
                                    label = 1
                                    record = dao.findByMessage(messageId, this)
                                    if (record === suspended) return suspended
                                } else {
                                    Results.throwOnFailure(result)
                                    record = result
                                }
                                // A missing record becomes a UserFacingException, whose message is
                                // later shown as the error text.
                                val conversation = record as ConversationRecord?
                                    ?: throw UserFacingException("原对话已经删除。")
                                ownerId = conversation.ownerId
                                // A non-null resendTarget from an earlier attempt skips the resend
                                // and reuses that id.
                                reused = callbacks.resendTarget
                                if (reused != null) {
                                    created = null
                                } else {
                                    val factory = callbacks.services.conversations
                                    // The owner id is kept in number because resend may suspend.
                                    number = ownerId
                                    label = 2
                                    created = factory.resend(message, extra as String?, this)
                                    if (created === suspended) return suspended
                                }
                            }
                            val continuationId: Long
                            if (reused != null) {
                                continuationId = reused
                            } else {
                                // The new id is stored before the open is attempted. If the open
                                // fails, the catch sees resendTarget set and picks the open-failed
                                // message, and the next attempt skips the resend.
                                callbacks.resendTarget = (created as Number).longValue()
                                continuationId = created.longValue()
                            }
                            val opener = callbacks.services.opener
                            val messageId = message.id
                            number = ownerId
                            label = 3
                            if (opener.openContinuation(messageId, continuationId, ownerId, this) === suspended) {
                                return suspended
                            }
                        }
                        // Success path: the reply target, draft and resendTarget are all cleared.
                        // resendTarget therefore stays set only after a resend whose open failed.
                        callbacks.replyTarget.setValue(null)
                        callbacks.draftText.setValue("")
                        callbacks.resendTarget = null
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Picks the message. A UserFacingException's own text is used first.
                        // Otherwise, a set resendTarget means the resend succeeded but opening
                        // failed, and if neither applies a generic resend failure is shown.
                        val text = if (e is UserFacingException) {
                            e.message
                        } else if (callbacks.resendTarget != null) {
                            "重新发送已完成，打开续聊失败。请重试，或从聊天记录打开「编辑续聊」。"
                        } else {
                            "重新发送失败，请再试一次。"
                        }
                        // After reporting, the body still completes normally and busy is cleared
                        // below.
                        callbacks.error.setValue(text)
                    }
                } catch (e: Throwable) {
                    callbacks.busy.setValue(false)
                    throw e
                }
                // Reached both on success and after a handled exception.
                callbacks.busy.setValue(false)
                return unit
            }

            // Reschedules wake and letter notifications. It reads the time, walks the wake entries
            // and then the letters, and finally schedules morning and night. Wake entries with
            // expiresAt > now are rescheduled. Others are deleted, their persona is loaded and the
            // expiry is reported.
            3 -> {
                val scheduler = extra as ChatWorkContinuation
                val db: AppDatabase = scheduler.db
                val policy = WorkPolicy.KEEP
                val now: Long
                // Assigned according to the resume point. At label 5 they are never read, because
                // scanning is false.
                lateinit var iterator: Iterator<*>
                lateinit var entry: WakeEntry
                var loaded: Any? = null
                var letters: Any? = null
                // Becomes false only when resuming at label 5, so the entry loop is skipped and
                // the loaded letters are used directly.
                var scanning = true
                // 0: take the next entry, 2: entry deleted, 3: persona loaded
                var stage = 0
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        // The clock value becomes now. It goes into number because every later
                        // stage and resume needs it.
                        now = (scheduler.clock.invoke() as Number).longValue()
                        val wakeDao = db.getWakeDao()
                        number = now
                        label = 1
                        // performSuspending runs a query block on the wake dao's database. Its
                        // result is taken as the list of wake entries.
                        val rows = DbCalls.performSuspending(this, wakeDao.database, true, false, SqlBlock(5))
                        if (rows === suspended) return suspended
                        iterator = (rows as List<*>).iterator()
                    }
                    1 -> {
                        now = number
                        Results.throwOnFailure(result)
                        iterator = (result as List<*>).iterator()
                    }
                    // Resumed after delete: the entry and iterator come back from target and slot,
                    // and the loop continues at the persona lookup.
                    2 -> {
                        now = number
                        entry = target as WakeEntry
                        iterator = slot as Iterator<*>
                        Results.throwOnFailure(result)
                        stage = 2
                    }
                    // Resumed after the persona lookup: result is the persona or null, and the
                    // loop continues at the report step.
                    3 -> {
                        now = number
                        iterator = slot as Iterator<*>
                        Results.throwOnFailure(result)
                        loaded = result
                        stage = 3
                    }
                    // Resumed after reportWake: stage stays 0, so the loop moves on to the next
                    // entry.
                    4 -> {
                        now = number
                        iterator = slot as Iterator<*>
                        Results.throwOnFailure(result)
                    }
                    5 -> {
                        now = number
                        Results.throwOnFailure(result)
                        letters = result
                        scanning = false
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (scanning) {
                    if (stage == 0) {
                        // Once the entries are exhausted, slot and target are no longer needed.
                        // The letter query receives now and is then iterated after the loop.
                        if (!iterator.hasNext()) {
                            val letterDao = db.letterDao()
                            slot = null
                            target = null
                            number = now
                            label = 5
                            letters = DbCalls.performSuspending(this, letterDao.database, true, false, SqlBlockWithValue(6, now))
                            if (letters === suspended) return suspended
                            break
                        }
                        val next = iterator.next() as WakeEntry
                        // A still-valid entry is scheduled no earlier than now. For example, time
                        // 800 and now 900 schedule it at 900, while time 950 keeps 950.
                        if (next.expiresAt > now) {
                            scheduler.notify("wake", next.id, Math.max(next.time, now), policy)
                            continue
                        }
                        val wakeDao = scheduler.db.getWakeDao()
                        val entryId = next.id
                        // The iterator and entry are saved before delete, so a resume can continue
                        // the same walk.
                        slot = iterator
                        target = next
                        number = now
                        label = 2
                        if (wakeDao.delete(entryId, this) === suspended) return suspended
                        // When delete finishes without suspending, the persona lookup runs in the
                        // same pass.
                        entry = next
                        stage = 2
                    }
                    if (stage == 2) {
                        val personaDao = db.personaDao()
                        val personaId = entry.personaId
                        slot = iterator
                        // target is cleared because the entry is no longer needed once its persona
                        // id has been read.
                        target = null
                        number = now
                        label = 3
                        loaded = personaDao.findById(personaId, this)
                        if (loaded === suspended) return suspended
                        stage = 3
                    }
                    if (stage == 3) {
                        val persona = loaded as Persona?
                        if (persona != null) {
                            slot = iterator
                            target = null
                            number = now
                            label = 4
                            if (scheduler.reportWake(persona, "expired", "手机没在到时候叫醒", this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    stage = 0
                }
                // Letters whose sendAt is null are not scheduled.
                for (item in letters as List<*>) {
                    val letter = item as Letter
                    val letterId = letter.id
                    val sendAt = letter.sendAt
                    if (sendAt != null) {
                        scheduler.notify("letter", letterId, sendAt, policy)
                    }
                }
                // Morning and night are scheduled with id 0 at the current time on every run.
                scheduler.notify("morning", 0L, now, policy)
                scheduler.notify("night", 0L, now, policy)
                return unit
            }

            // Pans the controller's animatable by the captured delta. If it is not already
            // running, the animatable snaps to an offset built from the delta and onStart is
            // called. The body then animates to current plus delta and resets the busy flags. A
            // CancellationException caught in these steps ends the body with unit.
            4 -> {
                val delta = number
                val controller = target as PanController
                val animatable = controller.animatable
                if (label == 2) {
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        return unit
                    }
                } else {
                    var spec: AnimSpec?
                    if (label == 1) {
                        spec = slot as AnimSpec?
                        try {
                            Results.throwOnFailure(result)
                            controller.onStart.invoke()
                        } catch (e: CancellationException) {
                            return unit
                        }
                    } else if (label == 0) {
                        Results.throwOnFailure(result)
                        val running = try {
                            animatable.runningState.getValue() as Boolean
                        } catch (e: CancellationException) {
                            return unit
                        }
                        spec = extra as AnimSpec?
                        try {
                            // While already animating, keep a spring spec so the motion stays continuous.
                            if (running) {
                                spec = if (spec is SpringAnimSpec) spec else SpecDefaults.DEFAULT
                            }
                            // The running state is read again here, and the snap and onStart
                            // happen only when no animation is in progress.
                            if (!(animatable.runningState.getValue() as Boolean)) {
                                val start = PackedOffset(delta)
                                // The spec is kept in slot because snapTo may suspend before the
                                // animation starts.
                                slot = spec
                                label = 1
                                if (animatable.snapTo(this, start) === suspended) return suspended
                                controller.onStart.invoke()
                            }
                        } catch (e: CancellationException) {
                            return unit
                        }
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // The goal is the current packed offset plus the delta. The frame callback
                        // receives the same goal and the controller.
                        val goal = PackedOffset.plus((animatable.currentValue() as PackedOffset).packed, delta)
                        val goalOffset = PackedOffset(goal)
                        val onFrame = FrameLambda(11, goal, controller)
                        slot = null
                        label = 2
                        if (OffsetAnimatable.animateTo(animatable, goalOffset, spec, onFrame, this, 4) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        return unit
                    }
                }
                // Reached after the animation completes, when both busy markers are set back to
                // false.
                try {
                    controller.busyState.setValue(false)
                    controller.busy = false
                } catch (e: CancellationException) {
                    // cancellation while resetting the flags is ignored
                }
                return unit
            }

            // Selects persona number through the call manager. Once that finishes, it empties the
            // text holder and jumps the scroll position to 0.
            5 -> {
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val loader = (slot as AppServices).callManager
                        val personaId = number
                        label = 1
                        if (loader.select(personaId, this) === suspended) return suspended
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val text = target as StateHolder<Any?>
                val defaultValue = InputDefaults.DEFAULT
                text.setValue("")
                (extra as ScrollPosition).jumpTo(0)
                return unit
            }

            // Runs the captured classifier runner on the text and offset with the classifier from
            // slot, then finishes.
            6 -> {
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val classifier = slot as TextClassifier?
                        val runner = target as TextClassifierRunner
                        val text = extra as CharSequence?
                        val offset = number
                        label = 1
                        if (runner.classify(text, offset, classifier, this) === suspended) return suspended
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }

            // Animates a float from 0 to the distance derived from number. The step lambda
            // receives the previous holder, the logic and the receiver.
            7 -> {
                val logic = target as ScrollLogic
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val receiver = slot as ScrollReceiver?
                        val distance = logic.offsetToFloat(number)
                        val previous = extra as FloatHolder?
                        val step = AnimationStepLambda(previous, logic, receiver, 7)
                        label = 1
                        if (Animations.animate(0.0f, distance, null, step, this, 12) === suspended) return suspended
                    }
                    1 -> Results.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }

            // Saves settings, stores a reply mode for each pair in extra, selects persona number,
            // then loads the selected persona and applies it. The labels run 1 (persisted), 2 (per
            // mode), 3 (selected), 4 (loaded).
            8 -> {
                var viewModel = target as ChatSettingsViewModel
                // Label 4 means loadSelected finished. The view model comes back from slot and the
                // loaded persona is applied.
                if (label == 4) {
                    viewModel = slot as ChatSettingsViewModel
                    Results.throwOnFailure(result)
                    viewModel.applyPersona(result as Persona?)
                    return unit
                }
                if (label == 3) {
                    Results.throwOnFailure(result)
                } else {
                    val options: Iterator<*>
                    when (label) {
                        0 -> {
                            Results.throwOnFailure(result)
                            label = 1
                            if (viewModel.persistSettings(this) === suspended) return suspended
                            // The options iterator is created only after persistSettings, on both
                            // the direct path and the resumed path.
                            options = (extra as ArrayList<*>).iterator()
                        }
                        1 -> {
                            Results.throwOnFailure(result)
                            options = (extra as ArrayList<*>).iterator()
                        }
                        2 -> {
                            options = slot as Iterator<*>
                            Results.throwOnFailure(result)
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    while (options.hasNext()) {
                        val option = options.next() as Pair
                        val id = option.id as String?
                        val modeId = option.modeId as String?
                        val store = viewModel.services.replySettings
                        // The iterator is kept in slot, so a resume at label 2 continues with the
                        // next option.
                        slot = options
                        label = 2
                        if (store.saveReplyMode(id, modeId, this) === suspended) return suspended
                    }
                    val selectionLoader = viewModel.services.callManager
                    val personaId = number
                    slot = null
                    label = 3
                    if (selectionLoader.select(personaId, this) === suspended) return suspended
                }
                val loader = viewModel.services.callManager
                // The view model is stored in slot for the label 4 resume.
                slot = viewModel
                label = 4
                val persona = loader.loadSelected(this)
                if (persona === suspended) return suspended
                viewModel.applyPersona(persona as Persona?)
                return unit
            }

            // If the holder has a pending callback, calls it with an OffsetBox built from number
            // and then passes the event to the handler. Otherwise it goes straight to the handler.
            9 -> {
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val pending = (slot as SummaryHolder).pending
                        if (pending != null) {
                            val position = number
                            val box = OffsetBox(position)
                            label = 1
                            if (pending.invoke(box, this) === suspended) return suspended
                        }
                    }
                    1 -> Results.throwOnFailure(result)
                    // Label 2 means handle finished, so the body ends.
                    2 -> {
                        Results.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val handler = target as GestureHandler
                val event = extra as GestureEvent?
                label = 2
                if (handler.handle(event, this) === suspended) return suspended
                return unit
            }

            else -> {
                val sink = extra as InteractionSink?
                val current = target as StateHolder<Any?>
                when (label) {
                    0 -> {
                        Results.throwOnFailure(result)
                        val previous = current.getValue() as PressEvent?
                        if (previous != null) {
                            val cancel = CancelEvent(previous)
                            if (sink != null) {
                                // The holder is saved in slot, so the label 1 resume can clear it.
                                slot = current
                                label = 1
                                if (sink.emit(cancel, this) === suspended) return suspended
                            }
                            current.setValue(null)
                        }
                    }
                    1 -> {
                        val holder = slot as StateHolder<Any?>
                        Results.throwOnFailure(result)
                        holder.setValue(null)
                    }
                    2 -> {
                        // Label 2 means the new press was emitted. It comes back from slot and
                        // becomes the current value.
                        val press = slot as PressEvent?
                        Results.throwOnFailure(result)
                        current.setValue(press)
                        return unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // With a null sink, the new press is stored directly without emitting.
                val press = PressEvent(number)
                if (sink != null) {
                    slot = press
                    label = 2
                    if (sink.emit(press, this) === suspended) return suspended
                }
                current.setValue(press)
                return unit
            }
        }
    }
}

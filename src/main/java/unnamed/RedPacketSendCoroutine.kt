/*
 * Runs one of three suspendable jobs chosen by the constructor and kept in caseIndex. Case 0
 * drives an animation on an lb and returns its outcome. Case 1 re-reads messages by id and deletes
 * them only if they still match an expected list. Case 2 creates a red packet and updates three
 * state holders. j builds a fresh instance from the captured arguments and the given completion,
 * then runs its s. The mutable fields stateHolder, owner and items change meaning in each case and
 * carry locals across suspensions, so label and those fields must be written before each
 * suspending call.
 */
@file:Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS") // q54.invokeSuspend(Object) is the stdlib's invokeSuspend(Result)
package unnamed

import java.util.concurrent.CancellationException

class RedPacketSendCoroutine : q54, yd1 {
    /**
     * 2 for the eight-argument constructor, 1 for the message constructor and 0 for the animation
     * constructor.
     */
    val caseIndex: Int

    /**
     * Case 0 holds the lb here, case 2 the flag holder, and case 1 the message iterator while a
     * delete is suspended.
     */
    var stateHolder: Any? = null

    /**
     * Case 2 holds the container here, case 0 stores the xc state before suspending, and case 1
     * clears it.
     */
    @JvmField
    var owner: Any? = null
    /**
     * Case 2 holds the recipient list here, case 0 stores the jf3 flag, and case 1 stores the
     * container across deletes.
     */
    @JvmField
    var items: Any? = null

    val param: Any?

    val set: Any

    @JvmField
    val count: Long

    val list: Any?

    @JvmField
    var label: Int = 0 // suspend 恢复点

    constructor(animatable: lb, target: Any?, title: j74, count: Long, block: yd1?, completion: ni0) : super(1, completion) {
        caseIndex = 0
        this.stateHolder = animatable
        this.param = target
        this.set = title
        this.count = count
        list = block
    }

    constructor(container: AppContainer, targets: Set<*>, count: Long, list: List<*>, completion: ni0) : super(1, completion) {
        caseIndex = 1
        this.param = container
        this.set = targets
        this.count = count
        this.list = list
    }

    constructor(
        container: AppContainer,
        list: List<*>,
        count: Long,
        flag: up2<Any?>,
        message: up2<Any?>,
        selection: up2<Any?>,
        input: up2<Any?>,
        completion: ni0
    ) : super(1, completion) {
        caseIndex = 2
        this.owner = container
        this.items = list
        this.count = count
        this.stateHolder = flag
        this.param = message
        this.set = selection
        this.list = input
    }

    override fun j(completion: Any?): Any? = when (caseIndex) {
        2 -> RedPacketSendCoroutine(
            owner as AppContainer,
            items as List<*>,
            count,
            stateHolder as up2<Any?>,
            param as up2<Any?>,
            set as up2<Any?>,
            list as up2<Any?>,
            completion as ni0
        ).s(gk4.a)

        1 -> RedPacketSendCoroutine(param as AppContainer, set as Set<*>, count, list as List<*>, completion as ni0).s(gk4.a)

        else -> {
            RedPacketSendCoroutine(stateHolder as lb, param, set as j74, count, list as yd1?, completion as ni0).s(gk4.a)
        }
    }

    override fun s(result: Any?): Any? {
        when (caseIndex) {
            2 -> {
                val created: Any?
                if (label != 0) {
                    if (label != 1) {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    st1.G(result)
                    created = result
                } else {
                    st1.G(result)
                    val g = (owner as AppContainer).redPacketService
                    val recipients = items as List<*>
                    // The flag holder must contain a Boolean, or this cast throws.
                    val enabled = (stateHolder as up2<Any?>).getValue() as Boolean
                    label = 1
                    // 0L and false fill the remaining arguments, and the returned value is later
                    // cast to String as the new packet's id.
                    created = g.createRedPacket(0L, recipients, count, enabled, 0L, false, this)
                    if (created === vk0.COROUTINE_SUSPENDED) {
                        return vk0.COROUTINE_SUSPENDED
                    }
                }
                // After this, the message holder gets text built with z34.s0(8, id), the selection
                // holder gets q11.f and the input holder is reset.
                val id = created as String
                (param as up2<Any?>).setValue("红包已创建，编号：${z34.s0(8, id)}。AI 领取入口将在聊天功能中接入。")
                (set as up2<Any?>).setValue(q11.f)
                (list as up2<Any?>).setValue("")
                return gk4.a
            }

            1 -> {
                val expected = list as List<*>
                val targets = set as Set<*>
                var container = param as AppContainer
                val it: Iterator<*>
                when (label) {
                    // On resume after a delete, the iterator and container come from fields,
                    // because locals don't survive the suspension.
                    2 -> {
                        it = stateHolder as Iterator<*>
                        container = items as AppContainer
                        st1.G(result)
                    }

                    0, 1 -> {
                        val messages: Any?
                        if (label == 0) {
                            st1.G(result)
                            val z = container.database.messageDao()
                            label = 1
                            // If getByIds returns without suspending, messages is checked right
                            // away in this call.
                            messages = z.getByIds(targets, this)
                            if (messages === vk0.COROUTINE_SUSPENDED) {
                                return vk0.COROUTINE_SUSPENDED
                            }
                        } else {
                            st1.G(result)
                            messages = result
                        }
                        // only go on while the stored messages still match the expected ones
                        if (MessageSelector.select(messages as List<*>, targets, count) != expected) {
                            // On a mismatch the method calls m31.i and returns null, so no message
                            // is deleted.
                            m31.i("原消息已变化")
                            return null
                        }
                        it = expected.iterator()
                    }

                    else -> {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Deletes each expected message by id, in order. When a delete suspends, the saved
                // state lets the label 2 resume continue with the next message. A delete that does
                // not suspend just loops on.
                while (it.hasNext()) {
                    val message = it.next() as Message
                    val fi = container.database.messageDao()
                    val a1 = message.id
                    owner = null
                    items = container
                    stateHolder = it
                    label = 2
                    if (fi.deleteById(a1, this) === vk0.COROUTINE_SUSPENDED) {
                        return vk0.COROUTINE_SUSPENDED
                    }
                }
                return gk4.a
            }

            else -> {
                val animation = set as j74
                val animatable = stateHolder as lb
                val flag: jf3
                val state: xc
                if (label != 0) {
                    if (label != 1) {
                        m31.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    flag = items as jf3
                    state = owner as xc
                    try {
                        st1.G(result)
                    } catch (cL: CancellationException) {
                        // Cancellation during the resume still calls animatable.c() before the
                        // exception is rethrown.
                        animatable.c()
                        throw cL
                    }
                } else {
                    st1.G(result)
                    try {
                        // step. 1
                        animatable.c.h = animatable.a.a.j(param) as cd
                        val c = animation.c
                        animatable.e.setValue(c)
                        animatable.d.setValue(true)
                        // step. 2
                        val current = animatable.c
                        val value = current.g.getValue()
                        val copy = l90.y(current.h)
                        // The xc copies f, i and k from the current holder, uses the value read
                        // above and passes Long.MIN_VALUE. state and flag are saved in owner and
                        // items so that the resume path can reach them.
                        state = xc(current.f, value, copy, current.i, Long.MIN_VALUE, current.k)
                        flag = jf3()
                        val block = ib(animatable, state, list as yd1?, flag, 0)
                        owner = state
                        items = flag
                        label = 1
                        // step. 3
                        if (pu1.e(
                                state,
                                animation,
                                count,
                                block,
                                this
                            ) === vk0.COROUTINE_SUSPENDED
                        ) {
                            return vk0.COROUTINE_SUSPENDED
                        }
                    } catch (cL: CancellationException) {
                        animatable.c()
                        throw cL
                    }
                }
                try {
                    // If flag.f is true the result is BoundReached, otherwise Finished.
                    // animatable.c() also runs on this success path, before uc is built.
                    val reachedUpperLimit = if (flag.f) sc.BoundReached else sc.Finished
                    animatable.c()
                    return uc(state, reachedUpperLimit)
                } catch (cL: CancellationException) {
                    animatable.c()
                    throw cL
                }
            }
        }
    }
}

package unnamed

import java.time.Clock
import java.time.Duration
import java.time.ZoneId
import java.util.Calendar
import org.junit.runners.model.FrameworkMethod
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.ClassDetails
import org.robolectric.internal.bytecode.ClassInstrumentor
import org.robolectric.internal.bytecode.ClassNodeProvider
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * The app's wall clock in a start.sh run: the real one, moved on by the run's clock: steps. The app's own
 * classes and WorkManager's read it ([StartClockRunner] rewrites their System.currentTimeMillis, new Date(),
 * Calendar.getInstance and java.time's now() as Robolectric loads them); the monotonic clocks (System.nanoTime,
 * SystemClock, the frames) and the JVM's own waits stay real.
 */
object StartClock {
    @Volatile @JvmStatic var offsetMillis = 0L

    @JvmStatic fun currentTimeMillis(): Long = System.currentTimeMillis() + offsetMillis
    @JvmStatic fun clock(): Clock = clock(ZoneId.systemDefault())
    @JvmStatic fun clock(zone: ZoneId): Clock = Clock.offset(Clock.system(zone), Duration.ofMillis(offsetMillis))
    @JvmStatic fun moved(calendar: Calendar): Calendar = calendar.apply { timeInMillis = currentTimeMillis() }
}

/** StartRun's runner: Robolectric's, whose class loader hands the app's classes and WorkManager's [StartClock]. */
class StartClockRunner(test: Class<*>) : RobolectricTestRunner(test, defaultInjector().bind(ClassInstrumentor::class.java, Instrumentor).build()) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val robolectrics = super.createClassLoaderConfig(method)
        Instrumentor.robolectrics = robolectrics
        return InstrumentationConfiguration.Builder(robolectrics).apply { APP.forEach { addInstrumentedPackage(it) } }.build()
    }

    /** Robolectric's instrumentor for the classes it instruments itself; the app's wall-clock calls go to [StartClock]. */
    private object Instrumentor : ClassInstrumentor() {
        lateinit var robolectrics: InstrumentationConfiguration

        override fun instrument(details: ClassDetails, config: InstrumentationConfiguration, nodes: ClassNodeProvider): ByteArray {
            val mine = APP.any { details.name.startsWith(it) } && details.name != StartClock::class.java.name
            val read = if (mine) ClassDetails(rewrite(details.classBytes)) else details
            return if (robolectrics.shouldInstrument(details)) super.instrument(read, config, nodes) else read.classBytes
        }

        private fun rewrite(bytes: ByteArray): ByteArray {
            val reader = ClassReader(bytes)
            val writer = ClassWriter(reader, 0)
            reader.accept(object : ClassVisitor(Opcodes.ASM9, writer) {
                override fun visitMethod(access: Int, name: String?, desc: String?, signature: String?, exceptions: Array<out String>?): MethodVisitor =
                    WallClockCalls(super.visitMethod(access, name, desc, signature, exceptions))
            }, 0)
            return writer.toByteArray()
        }
    }

    private class WallClockCalls(mv: MethodVisitor) : MethodVisitor(Opcodes.ASM9, mv) {
        override fun visitMethodInsn(op: Int, owner: String, name: String, desc: String, itf: Boolean) {
            val clock = "unnamed/StartClock"
            when {
                op == Opcodes.INVOKESTATIC && owner == "java/lang/System" && name == "currentTimeMillis" ->
                    super.visitMethodInsn(op, clock, name, desc, false)
                // new Date() is new Date(StartClock.currentTimeMillis()).
                op == Opcodes.INVOKESPECIAL && owner == "java/util/Date" && name == "<init>" && desc == "()V" -> {
                    super.visitMethodInsn(Opcodes.INVOKESTATIC, clock, "currentTimeMillis", "()J", false)
                    super.visitMethodInsn(op, owner, name, "(J)V", false)
                }
                // X.now() and X.now(zone) are X.now(StartClock.clock(…)).
                op == Opcodes.INVOKESTATIC && owner.startsWith("java/time/") && name == "now" && !desc.startsWith("(Ljava/time/Clock;") -> {
                    super.visitMethodInsn(op, clock, "clock", desc.substringBefore(')') + ")Ljava/time/Clock;", false)
                    super.visitMethodInsn(op, owner, name, "(Ljava/time/Clock;)" + desc.substringAfter(')'), false)
                }
                op == Opcodes.INVOKESTATIC && owner == "java/util/Calendar" && name == "getInstance" -> {
                    super.visitMethodInsn(op, owner, name, desc, itf)
                    super.visitMethodInsn(op, clock, "moved", "(Ljava/util/Calendar;)Ljava/util/Calendar;", false)
                }
                else -> super.visitMethodInsn(op, owner, name, desc, itf)
            }
        }

        override fun visitMaxs(maxStack: Int, maxLocals: Int) = super.visitMaxs(maxStack + 2, maxLocals)
    }

    companion object {
        /** The app's packages and WorkManager's: their notion of now is [StartClock]'s. */
        private val APP = listOf("com.ixlavio.cleos.", "unnamed.", "androidx.work.")
    }
}

/*
 * Initializing this interface evaluates begin$, which touches InitGateCompanion.INSTANCE first.
 */
package unnamed;

public interface InitGate {
    boolean begin$ = begin$();

    static boolean begin$() {
        // 读取一次, 以触发 InitGateCompanion 的类初始化
        InitGateCompanion companion = InitGateCompanion.INSTANCE;
        return true;
	}
}

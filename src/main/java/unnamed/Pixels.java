package unnamed;

/**
 * Value type for a pixel count. Equality and hash both depend only on px, so equal instances
 * always hash alike.
 */
public final class Pixels implements Measurement {
   public final int px;

    public Pixels(int px) {
        super();
        this.px = px;
    }

    // 静态方法，用于检查 px 是否为正数
    public static void requirePositive(int px) {
        // Zero is rejected along with negatives, so requirePositive(0) throws.
        if (px <= 0) {
            ColorTransferFunction.throwIllegalArgumentMessage("px must be > 0.");
        }
    }

    /**
     * 比较两个对象是否相等
     *
     * @param obj 要比较的对象
     * @return 如果两个对象的 px 属性相等，则返回 true；否则返回 false
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Pixels && px == ((Pixels) obj).px;
    }

    /**
     * 获取对象的哈希码
     *
     * @return 对象的哈希码
     */
    @Override
    public int hashCode() {
        return Integer.hashCode(px);
    }

    /**
     * 获取对象的字符串表示
     *
     * @return 对象的字符串表示
     */
    @Override
    public String toString() {
        return TextUtils2.concatIntStrings(this.px, "Pixels(px=", ")");
    }
}

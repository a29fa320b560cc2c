/*
 * A growable buffer of shorts whose length can exceed size. ensureCapacity grows the array to the
 * larger of the requested capacity and double the current length. For example, a length of 4
 * becomes 8 when 5 is needed, but 20 when 20 is needed. Growing never changes size, and toArray
 * copies only the first size elements.
 */
package unnamed;

import java.util.Arrays;

// 短整型可变长度数组，继承自 SerializerUtils
public final class ShortArrayBuffer extends SerializerUtils {
    public short[] buffer; // 内部短整型数组，用于存储数据
    public int size; // 当前数组中元素的数量

    @Override
    public Object toArray() {
        return Arrays.copyOf(this.buffer, this.size); // 返回当前数组中实际元素的一个短整型数组的副本
    }

    @Override
    public void ensureCapacity(int requiredCapacity) { // 增加数组的容量，使其能容纳 requiredCapacity 个元素
        short[] current = this.buffer; // 获取内部短整型数组的引用
        if (current.length < requiredCapacity) { // 如果当前数组长度小于所需的长度
            int newSize = current.length * 2; // 扩容为原来长度的 2 倍
            if (requiredCapacity < newSize) { // 如果所需的长度小于扩容后的长度
                requiredCapacity = newSize; // 将所需的长度设为扩容后的长度
            }
            this.buffer = Arrays.copyOf(current, requiredCapacity); // 创建一个新的短整型数组，并将当前数组的数据复制到新数组中
        }
    }

    @Override
    public int getSize() {
        return this.size;
    } // 返回当前数组中元素的数量
}

package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * 指针输入的作用域, 在 {@link Density} 之上不增加新成员。
 */
public interface PointerInputScope extends Density {
}

package unnamed;

import java.util.List;

public abstract class AvatarCatalog {

    /**
     * Ids run from 1 to 14, and each file name carries the same number zero-padded to two digits.
     */
    public static final List AVATARS = ContextRunner.listOf(new AvatarItem[]{new AvatarItem(1, "avatar_01.png"), new AvatarItem(2, "avatar_02.png"), new AvatarItem(3, "avatar_03.png"), new AvatarItem(4, "avatar_04.png"), new AvatarItem(5, "avatar_05.png"), new AvatarItem(6, "avatar_06.png"), new AvatarItem(7, "avatar_07.png"), new AvatarItem(8, "avatar_08.png"), new AvatarItem(9, "avatar_09.png"), new AvatarItem(10, "avatar_10.png"), new AvatarItem(11, "avatar_11.png"), new AvatarItem(12, "avatar_12.png"), new AvatarItem(13, "avatar_13.png"), new AvatarItem(14, "avatar_14.png")});
}

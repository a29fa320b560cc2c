/*
 * Holds a fixed, ordered list of fourteen avatar presets, each pairing a numeric id with an image
 * file name.
 */
package unnamed;

import java.util.List;

public abstract class AvatarCatalog {

    /**
     * Ids run from 1 to 14 in list order, so the preset with id n sits at index n - 1.
     */
    public static final List AVATARS = ContextRunner.listOf(new AvatarPreset[]{new AvatarPreset(1, "avatar_01.png"), new AvatarPreset(2, "avatar_02.png"), new AvatarPreset(3, "avatar_03.png"), new AvatarPreset(4, "avatar_04.png"), new AvatarPreset(5, "avatar_05.png"), new AvatarPreset(6, "avatar_06.png"), new AvatarPreset(7, "avatar_07.png"), new AvatarPreset(8, "avatar_08.png"), new AvatarPreset(9, "avatar_09.png"), new AvatarPreset(10, "avatar_10.png"), new AvatarPreset(11, "avatar_11.png"), new AvatarPreset(12, "avatar_12.png"), new AvatarPreset(13, "avatar_13.png"), new AvatarPreset(14, "avatar_14.png")});
}

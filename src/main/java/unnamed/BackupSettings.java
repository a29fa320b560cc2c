/*
 * Holds one immutable set of 36 serializable settings values, with fields ordered by their serial
 * index 0 to 35. The first constructor is the deserialization path. In it, seen0 and seen1 are
 * presence bitmasks: bit i of seen0 marks field i, and bit i of seen1 marks field 32 + i. The
 * first 11 fields must be present, and any absent later field takes a fixed default. The second
 * constructor stores whatever it is given. equals, hashCode and toString all walk the fields in
 * the same declaration order, so each one must be updated whenever a field is added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

@Serializable2
public final class BackupSettings
{
    /**
     * Created once in the static initializer, before any instance exists, and shared by every
     * instance.
     */
    public static final SerializerProvider2 Companion;
    /**
     * One slot per field index, 36 in all; a null slot means that field uses no dedicated child
     * serializer, so slot positions must stay aligned with the field order.
     */
    public static final LazyValue[] $childSerializers;
    /**
     * Declaration order is the serial index the constructor masks rely on: inserting or reordering
     * a field shifts the bit of every field after it and breaks both the masks and the child
     * serializer slots.
     */
    public final String apiBaseUrl;
    public final String apiModel;
    public final String aiName;
    public final String userName;
    public final String persona;
    /**
     * Required primitive at index 5; having no null state, its absence can only be detected
     * through bit 0x20 of seen0.
     */
    public final int historySize;
    public final String wallpaper;
    public final String glassMode;
    /**
     * Required at index 8, so it must appear in the input, yet its value may still be null, which
     * hashCode folds in as 0.
     */
    public final Boolean wallpaperDark;
    /**
     * Last required field, index 10 (bit 0x400); every field after it is optional and gets a
     * default when absent.
     */
    public final Float wallpaperHue;
    public final Float wallpaperChroma;
    public final Float wallpaperTrough;
    public final Float wallpaperPeak;
    public final String glassTuning;
    public final String tools;
    public final String weatherCity;
    public final String userAvatar;
    public final String aiAvatar;
    public final String aiAvatarEmoji;
    public final boolean chatAvatars;
    public final boolean avatarEachMessage;
    public final Integer myBubble;
    /**
     * Boxed so that an absent value stays null and is not confused with a real 0.
     */
    public final Long knownSince;
    public final String letterReply;
    /**
     * Index 24; defaults to 5 when absent from the input.
     */
    public final int letterEveryDays;
    public final String voiceBaseUrl;
    public final String voiceModel;
    public final String speechEngine;
    /**
     * Raw Map at index 28 and the only field with a child serializer; absence gives the shared
     * Alignment.EMPTY value.
     */
    public final Map speechVoices;
    public final boolean minimaxGlobal;
    public final String speechBaseUrl;
    public final String speechModel;
    public final String speechVoice;
    public final String elevenVoice;
    public final String elevenModel;
    /**
     * Last field, index 35, whose presence is bit 0x8 of seen1; defaults to true.
     */
    public final boolean earVoice;
    
    static {
        Companion = new SerializerProvider2();
        // Serializer source for speechVoices, wrapped below by LazyFactory into the LazyValue at
        // slot 28, the same index as its presence bit 0x10000000.
        final ObjectProvider speechVoicesProvider = new ObjectProvider(25);
        // only speechVoices needs its own serializer
        $childSerializers = new LazyValue[] { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyFactory.create(LazyMode.PUBLICATION, speechVoicesProvider), null, null, null, null, null, null, null };
    }
    
    /**
     * Value arguments whose bit is clear are ignored. When every required bit is set, it copies
     * the required values and gives each optional field either its argument or its default.
     * Otherwise it throws MissingFieldsException naming each missing required field.
     */
    public BackupSettings(final int seen0, final int seen1, final String apiBaseUrl, final String apiModel, final String aiName, final String userName, final String persona, final int historySize, final String wallpaper, final String glassMode, final Boolean wallpaperDark, final Float wallpaperHue, final Float wallpaperChroma, final Float wallpaperTrough, final Float wallpaperPeak, final String glassTuning, final String tools, final String weatherCity, final String userAvatar, final String aiAvatar, final String aiAvatarEmoji, final boolean chatAvatars, final boolean avatarEachMessage, final Integer myBubble, final Long knownSince, final String letterReply, final int letterEveryDays, final String voiceBaseUrl, final String voiceModel, final String speechEngine, final Map speechVoices, final boolean minimaxGlobal, final String speechBaseUrl, final String speechModel, final String speechVoice, final String elevenVoice, final String elevenModel, final boolean earVoice) {
        // 0x7FF is bits 0 to 10, the 11 required fields apiBaseUrl through wallpaperChroma; seen0
        // = 0x7FF or 0xFFFFFFFF passes, while 0x7FE (apiBaseUrl missing) drops to the error path.
        if ((0x7FF & seen0) == 0x7FF) {
            this.apiBaseUrl = apiBaseUrl;
            this.apiModel = apiModel;
            this.aiName = aiName;
            this.userName = userName;
            this.persona = persona;
            this.historySize = historySize;
            this.wallpaper = wallpaper;
            this.glassMode = glassMode;
            this.wallpaperDark = wallpaperDark;
            this.wallpaperHue = wallpaperHue;
            this.wallpaperChroma = wallpaperChroma;
            // Optional fields begin here, each testing 1 shifted left by its index:
            // wallpaperTrough is index 11, so 0x800.
            if ((seen0 & 0x800) == 0x0) {
                this.wallpaperTrough = null;
            }
            else {
                this.wallpaperTrough = wallpaperTrough;
            }
            if ((seen0 & 0x1000) == 0x0) {
                this.wallpaperPeak = null;
            }
            else {
                this.wallpaperPeak = wallpaperPeak;
            }
            if ((seen0 & 0x2000) == 0x0) {
                this.glassTuning = null;
            }
            else {
                this.glassTuning = glassTuning;
            }
            if ((seen0 & 0x4000) == 0x0) {
                this.tools = null;
            }
            else {
                this.tools = tools;
            }
            // An absent weatherCity becomes the empty string, not null, as do the voice and speech
            // strings further down.
            if ((seen0 & 0x8000) == 0x0) {
                this.weatherCity = "";
            }
            else {
                this.weatherCity = weatherCity;
            }
            if ((seen0 & 0x10000) == 0x0) {
                this.userAvatar = null;
            }
            else {
                this.userAvatar = userAvatar;
            }
            if ((seen0 & 0x20000) == 0x0) {
                this.aiAvatar = null;
            }
            else {
                this.aiAvatar = aiAvatar;
            }
            if ((seen0 & 0x40000) == 0x0) {
                this.aiAvatarEmoji = null;
            }
            else {
                this.aiAvatarEmoji = aiAvatarEmoji;
            }
            // chatAvatars defaults to true when absent, whereas avatarEachMessage and
            // minimaxGlobal default to false.
            if ((seen0 & 0x80000) == 0x0) {
                this.chatAvatars = true;
            }
            else {
                this.chatAvatars = chatAvatars;
            }
            if ((seen0 & 0x100000) == 0x0) {
                this.avatarEachMessage = false;
            }
            else {
                this.avatarEachMessage = avatarEachMessage;
            }
            if ((seen0 & 0x200000) == 0x0) {
                this.myBubble = null;
            }
            else {
                this.myBubble = myBubble;
            }
            if ((seen0 & 0x400000) == 0x0) {
                this.knownSince = null;
            }
            else {
                this.knownSince = knownSince;
            }
            if ((seen0 & 0x800000) == 0x0) {
                this.letterReply = null;
            }
            else {
                this.letterReply = letterReply;
            }
            // Only the bit decides: an absent value becomes 5, but a present 0 stays 0.
            if ((seen0 & 0x1000000) == 0x0) {
                this.letterEveryDays = 5;
            }
            else {
                this.letterEveryDays = letterEveryDays;
            }
            if ((seen0 & 0x2000000) == 0x0) {
                this.voiceBaseUrl = "";
            }
            else {
                this.voiceBaseUrl = voiceBaseUrl;
            }
            if ((seen0 & 0x4000000) == 0x0) {
                this.voiceModel = "";
            }
            else {
                this.voiceModel = voiceModel;
            }
            if ((seen0 & 0x8000000) == 0x0) {
                this.speechEngine = "";
            }
            else {
                this.speechEngine = speechEngine;
            }
            // Absence reuses the shared Alignment.EMPTY value instead of building a new map.
            if ((seen0 & 0x10000000) == 0x0) {
                this.speechVoices = Alignment.EMPTY;
            }
            else {
                this.speechVoices = speechVoices;
            }
            if ((seen0 & 0x20000000) == 0x0) {
                this.minimaxGlobal = false;
            }
            else {
                this.minimaxGlobal = minimaxGlobal;
            }
            if ((seen0 & 0x40000000) == 0x0) {
                this.speechBaseUrl = "";
            }
            else {
                this.speechBaseUrl = speechBaseUrl;
            }
            // Index 31 is the sign bit of an int, so its mask is Integer.MIN_VALUE, 0x80000000.
            if ((seen0 & Integer.MIN_VALUE) == 0x0) {
                this.speechModel = "";
            }
            else {
                this.speechModel = speechModel;
            }
            // From index 32 on, presence moves to seen1: speechVoice is bit 0, elevenVoice bit 1,
            // elevenModel bit 2 and earVoice bit 3.
            if ((seen1 & 0x1) == 0x0) {
                this.speechVoice = "";
            }
            else {
                this.speechVoice = speechVoice;
            }
            if ((seen1 & 0x2) == 0x0) {
                this.elevenVoice = "";
            }
            else {
                this.elevenVoice = elevenVoice;
            }
            if ((seen1 & 0x4) == 0x0) {
                this.elevenModel = "";
            }
            else {
                this.elevenModel = elevenModel;
            }
            // earVoice, like chatAvatars, defaults to true rather than false.
            if ((seen1 & 0x8) == 0x0) {
                this.earVoice = true;
            }
            else {
                this.earVoice = earVoice;
            }
            // Without this return the code would fall into the missing-field report below, which
            // always ends in a throw.
            return;
        }
        // collect the names of the required fields that were not present
        final int[] seen = { seen0, seen1 };
        // Required bits per word: all 11 live in the first word and none in the second, so the
        // second pass always yields no names.
        final int[] required = { 2047, 0 };
        // The descriptor maps a field index to its serial name, so the exception lists names
        // rather than bit positions.
        final FieldDescriptor descriptor = SettingsSerializer.INSTANCE.descriptor();
        final ArrayList missing = new ArrayList<>();
        for (int word = 0; word < 2; word++) {
            // Required but unseen bits: seen0 = 0x7F3 gives 0x7FF & ~0x7F3 = 0xC, bits 2 and 3, so
            // aiName and userName are reported.
            int bits = required[word] & ~seen[word];
            if (bits != 0) {
                // Walks all 32 bits, shifting with >>> so the sign bit moves down instead of being
                // copied in from the left.
                for (int bit = 0; bit < 32; bit++) {
                    if ((bits & 1) != 0) {
                        // word * 32 + bit turns a word and bit back into the field index, the same
                        // mapping the presence checks use.
                        missing.add(descriptor.elementName(word * 32 + bit));
                    }
                    bits >>>= 1;
                }
            }
        }
        // Reports all missing required fields together, under the class's serial name.
        throw new MissingFieldsException(descriptor.serialName(), missing);
    }
    
    /**
     * Stores each argument as given, with no presence checks and no defaults, so a caller must
     * supply every field, including those the deserialization path would default.
     */
    public BackupSettings(final String apiBaseUrl, final String apiModel, final String aiName, final String userName, final String persona, final int historySize, final String wallpaper, final String glassMode, final Boolean wallpaperDark, final Float wallpaperHue, final Float wallpaperChroma, final Float wallpaperTrough, final Float wallpaperPeak, final String glassTuning, final String tools, final String weatherCity, final String userAvatar, final String aiAvatar, final String aiAvatarEmoji, final boolean chatAvatars, final boolean avatarEachMessage, final Integer myBubble, final Long knownSince, final String letterReply, final int letterEveryDays, final String voiceBaseUrl, final String voiceModel, final String speechEngine, final Map speechVoices, final boolean minimaxGlobal, final String speechBaseUrl, final String speechModel, final String speechVoice, final String elevenVoice, final String elevenModel, final boolean earVoice) {
        this.apiBaseUrl = apiBaseUrl;
        this.apiModel = apiModel;
        this.aiName = aiName;
        this.userName = userName;
        this.persona = persona;
        this.historySize = historySize;
        this.wallpaper = wallpaper;
        this.glassMode = glassMode;
        this.wallpaperDark = wallpaperDark;
        this.wallpaperHue = wallpaperHue;
        this.wallpaperChroma = wallpaperChroma;
        this.wallpaperTrough = wallpaperTrough;
        this.wallpaperPeak = wallpaperPeak;
        this.glassTuning = glassTuning;
        this.tools = tools;
        this.weatherCity = weatherCity;
        this.userAvatar = userAvatar;
        this.aiAvatar = aiAvatar;
        this.aiAvatarEmoji = aiAvatarEmoji;
        this.chatAvatars = chatAvatars;
        this.avatarEachMessage = avatarEachMessage;
        this.myBubble = myBubble;
        this.knownSince = knownSince;
        this.letterReply = letterReply;
        this.letterEveryDays = letterEveryDays;
        this.voiceBaseUrl = voiceBaseUrl;
        this.voiceModel = voiceModel;
        this.speechEngine = speechEngine;
        this.speechVoices = speechVoices;
        this.minimaxGlobal = minimaxGlobal;
        this.speechBaseUrl = speechBaseUrl;
        this.speechModel = speechModel;
        this.speechVoice = speechVoice;
        this.elevenVoice = elevenVoice;
        this.elevenModel = elevenModel;
        this.earVoice = earVoice;
    }
    
    /**
     * Equal only to another BackupSettings whose 36 fields all match. Primitives are compared with
     * == and references through Equality.areEqual, in declaration order, stopping at the first
     * mismatch.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackupSettings)) {
            return false;
        }
        final BackupSettings backupSettings = (BackupSettings)o;
        return Equality.areEqual(this.apiBaseUrl, backupSettings.apiBaseUrl) && Equality.areEqual(this.apiModel, backupSettings.apiModel) && Equality.areEqual(this.aiName, backupSettings.aiName) && Equality.areEqual(this.userName, backupSettings.userName) && Equality.areEqual(this.persona, backupSettings.persona) && this.historySize == backupSettings.historySize && Equality.areEqual(this.wallpaper, backupSettings.wallpaper) && Equality.areEqual(this.glassMode, backupSettings.glassMode) && Equality.areEqual(this.wallpaperDark, backupSettings.wallpaperDark) && Equality.areEqual(this.wallpaperHue, backupSettings.wallpaperHue) && Equality.areEqual(this.wallpaperChroma, backupSettings.wallpaperChroma) && Equality.areEqual(this.wallpaperTrough, backupSettings.wallpaperTrough) && Equality.areEqual(this.wallpaperPeak, backupSettings.wallpaperPeak) && Equality.areEqual(this.glassTuning, backupSettings.glassTuning) && Equality.areEqual(this.tools, backupSettings.tools) && Equality.areEqual(this.weatherCity, backupSettings.weatherCity) && Equality.areEqual(this.userAvatar, backupSettings.userAvatar) && Equality.areEqual(this.aiAvatar, backupSettings.aiAvatar) && Equality.areEqual(this.aiAvatarEmoji, backupSettings.aiAvatarEmoji) && this.chatAvatars == backupSettings.chatAvatars && this.avatarEachMessage == backupSettings.avatarEachMessage && Equality.areEqual(this.myBubble, backupSettings.myBubble) && Equality.areEqual(this.knownSince, backupSettings.knownSince) && Equality.areEqual(this.letterReply, backupSettings.letterReply) && this.letterEveryDays == backupSettings.letterEveryDays && Equality.areEqual(this.voiceBaseUrl, backupSettings.voiceBaseUrl) && Equality.areEqual(this.voiceModel, backupSettings.voiceModel) && Equality.areEqual(this.speechEngine, backupSettings.speechEngine) && Equality.areEqual(this.speechVoices, backupSettings.speechVoices) && this.minimaxGlobal == backupSettings.minimaxGlobal && Equality.areEqual(this.speechBaseUrl, backupSettings.speechBaseUrl) && Equality.areEqual(this.speechModel, backupSettings.speechModel) && Equality.areEqual(this.speechVoice, backupSettings.speechVoice) && Equality.areEqual(this.elevenVoice, backupSettings.elevenVoice) && Equality.areEqual(this.elevenModel, backupSettings.elevenModel) && this.earVoice == backupSettings.earVoice;
    }
    
    /**
     * Folds the fields in declaration order into one int, passing 31 as the multiplier at each
     * step. Nullable fields contribute 0 when null, so two instances that are equal under equals
     * produce the same value.
     */
    @Override
    public final int hashCode() {
        // Seeds with apiBaseUrl times 31, then folds in apiModel, aiName, userName and persona
        // through the string helper.
        final int namesHash = TextUtils2.hashCombineString(TextUtils2.hashCombineString(TextUtils2.hashCombineString(TextUtils2.hashCombineString(this.apiBaseUrl.hashCode() * 31, 31, this.apiModel), 31, this.aiName), 31, this.userName), 31, this.persona);
        final int historyHash = ChangedBits.hashCombineInt(this.historySize, namesHash, 31);
        int nullHash = 0;
        final String wallpaper = this.wallpaper;
        final int glassModeHash = TextUtils2.hashCombineString((historyHash + (wallpaper == null ? 0 : wallpaper.hashCode())) * 31, 31, this.glassMode);
        final Boolean wallpaperDark = this.wallpaperDark;
        int result = (glassModeHash + (wallpaperDark == null ? 0 : wallpaperDark.hashCode())) * 31;
        final Float wallpaperHue = this.wallpaperHue;
        result = (result + (wallpaperHue == null ? 0 : wallpaperHue.hashCode())) * 31;
        final Float wallpaperChroma = this.wallpaperChroma;
        result = (result + (wallpaperChroma == null ? 0 : wallpaperChroma.hashCode())) * 31;
        final Float wallpaperTrough = this.wallpaperTrough;
        result = (result + (wallpaperTrough == null ? 0 : wallpaperTrough.hashCode())) * 31;
        final Float wallpaperPeak = this.wallpaperPeak;
        result = (result + (wallpaperPeak == null ? 0 : wallpaperPeak.hashCode())) * 31;
        final String glassTuning = this.glassTuning;
        result = (result + (glassTuning == null ? 0 : glassTuning.hashCode())) * 31;
        final String tools = this.tools;
        result = TextUtils2.hashCombineString((result + (tools == null ? 0 : tools.hashCode())) * 31, 31, this.weatherCity);
        final String userAvatar = this.userAvatar;
        result = (result + (userAvatar == null ? 0 : userAvatar.hashCode())) * 31;
        final String aiAvatar = this.aiAvatar;
        result = (result + (aiAvatar == null ? 0 : aiAvatar.hashCode())) * 31;
        final String aiAvatarEmoji = this.aiAvatarEmoji;
        result = TextUtils2.hashCombineBoolean(TextUtils2.hashCombineBoolean((result + (aiAvatarEmoji == null ? 0 : aiAvatarEmoji.hashCode())) * 31, 31, this.chatAvatars), 31, this.avatarEachMessage);
        final Integer myBubble = this.myBubble;
        result = (result + (myBubble == null ? 0 : myBubble.hashCode())) * 31;
        final Long knownSince = this.knownSince;
        result = (result + (knownSince == null ? 0 : knownSince.hashCode())) * 31;
        final String letterReply = this.letterReply;
        // nullHash supplies the 0 that a null letterReply contributes, the same value the other
        // nullable fields use inline.
        result = (result + (letterReply != null ? letterReply.hashCode() : nullHash)) * 31;
        final int voiceHash = TextUtils2.hashCombineString(TextUtils2.hashCombineString(TextUtils2.hashCombineString(ChangedBits.hashCombineInt(this.letterEveryDays, result, 31), 31, this.voiceBaseUrl), 31, this.voiceModel), 31, this.speechEngine);
        final int speechHash = TextUtils2.hashCombineString(TextUtils2.hashCombineString(TextUtils2.hashCombineString(TextUtils2.hashCombineString(TextUtils2.hashCombineString(TextUtils2.hashCombineBoolean((this.speechVoices.hashCode() + voiceHash) * 31, 31, this.minimaxGlobal), 31, this.speechBaseUrl), 31, this.speechModel), 31, this.speechVoice), 31, this.elevenVoice), 31, this.elevenModel);
        // earVoice is added last with no further multiply by 31.
        return Boolean.hashCode(this.earVoice) + speechHash;
    }
    
    /**
     * Renders each field as name=value in declaration order inside BackupSettings(...). A null
     * field prints as the text null, because StringBuilder.append writes it that way.
     */
    @Override
    public final String toString() {
        final String apiBaseUrl = this.apiBaseUrl;
        final String apiModel = this.apiModel;
        final String aiName = this.aiName;
        final String userName = this.userName;
        final String persona = this.persona;
        final int historySize = this.historySize;
        final String wallpaper = this.wallpaper;
        final String glassMode = this.glassMode;
        final Boolean wallpaperDark = this.wallpaperDark;
        final Float wallpaperHue = this.wallpaperHue;
        final Float wallpaperChroma = this.wallpaperChroma;
        final Float wallpaperTrough = this.wallpaperTrough;
        final Float wallpaperPeak = this.wallpaperPeak;
        final String glassTuning = this.glassTuning;
        final String tools = this.tools;
        final String weatherCity = this.weatherCity;
        final String userAvatar = this.userAvatar;
        final String aiAvatar = this.aiAvatar;
        final String aiAvatarEmoji = this.aiAvatarEmoji;
        final boolean chatAvatars = this.chatAvatars;
        final boolean avatarEachMessage = this.avatarEachMessage;
        final Integer myBubble = this.myBubble;
        final Long knownSince = this.knownSince;
        final String letterReply = this.letterReply;
        final int letterEveryDays = this.letterEveryDays;
        final String voiceBaseUrl = this.voiceBaseUrl;
        final String voiceModel = this.voiceModel;
        final String speechEngine = this.speechEngine;
        final Map speechVoices = this.speechVoices;
        final boolean minimaxGlobal = this.minimaxGlobal;
        final String speechBaseUrl = this.speechBaseUrl;
        final String speechModel = this.speechModel;
        final String speechVoice = this.speechVoice;
        final String elevenVoice = this.elevenVoice;
        final String elevenModel = this.elevenModel;
        final boolean earVoice = this.earVoice;
        final StringBuilder sb = new StringBuilder("BackupSettings(apiBaseUrl=");
        sb.append(apiBaseUrl);
        sb.append(", apiModel=");
        sb.append(apiModel);
        sb.append(", aiName=");
        sb.append(aiName);
        sb.append(", userName=");
        sb.append(userName);
        sb.append(", persona=");
        sb.append(persona);
        sb.append(", historySize=");
        sb.append(historySize);
        sb.append(", wallpaper=");
        sb.append(wallpaper);
        sb.append(", glassMode=");
        sb.append(glassMode);
        sb.append(", wallpaperDark=");
        sb.append(wallpaperDark);
        sb.append(", wallpaperHue=");
        sb.append(wallpaperHue);
        sb.append(", wallpaperChroma=");
        sb.append(wallpaperChroma);
        sb.append(", wallpaperTrough=");
        sb.append(wallpaperTrough);
        sb.append(", wallpaperPeak=");
        sb.append(wallpaperPeak);
        sb.append(", glassTuning=");
        sb.append(glassTuning);
        sb.append(", tools=");
        sb.append(tools);
        sb.append(", weatherCity=");
        sb.append(weatherCity);
        sb.append(", userAvatar=");
        sb.append(userAvatar);
        sb.append(", aiAvatar=");
        sb.append(aiAvatar);
        sb.append(", aiAvatarEmoji=");
        sb.append(aiAvatarEmoji);
        sb.append(", chatAvatars=");
        sb.append(chatAvatars);
        sb.append(", avatarEachMessage=");
        sb.append(avatarEachMessage);
        sb.append(", myBubble=");
        sb.append(myBubble);
        sb.append(", knownSince=");
        sb.append(knownSince);
        sb.append(", letterReply=");
        sb.append(letterReply);
        sb.append(", letterEveryDays=");
        sb.append(letterEveryDays);
        sb.append(", voiceBaseUrl=");
        sb.append(voiceBaseUrl);
        sb.append(", voiceModel=");
        sb.append(voiceModel);
        sb.append(", speechEngine=");
        sb.append(speechEngine);
        sb.append(", speechVoices=");
        sb.append(speechVoices);
        sb.append(", minimaxGlobal=");
        sb.append(minimaxGlobal);
        sb.append(", speechBaseUrl=");
        sb.append(speechBaseUrl);
        sb.append(", speechModel=");
        sb.append(speechModel);
        sb.append(", speechVoice=");
        sb.append(speechVoice);
        sb.append(", elevenVoice=");
        sb.append(elevenVoice);
        sb.append(", elevenModel=");
        sb.append(elevenModel);
        sb.append(", earVoice=");
        sb.append(earVoice);
        sb.append(")");
        return sb.toString();
    }
}

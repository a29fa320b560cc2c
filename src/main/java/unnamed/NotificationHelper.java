package unnamed;

import kotlin.Result.Failure;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.ixlavio.cleos.CleosApp;
import com.ixlavio.cleos.MainActivity;
import com.lin.huaimin.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class NotificationHelper {

    public final CleosApp app;

    public final AppRepository store;

    public NotificationHelper(CleosApp app, AppRepository store) {
        this.app = app;
        this.store = store;
    }

    public final boolean notificationsEnabled() {
        return new NotificationSender(this.app).manager.areNotificationsEnabled();
    }

    // Loads the avatar file, center-crops it to a square and scales it to 128x128; null on any failure
    public final Bitmap loadAvatarBitmap(CompanionEntity companionEntity) {
        String path = companionEntity.avatar;
        Bitmap bitmap = null;
        if (path != null) {
            File file = this.store.fileFor(path);
            if (!file.exists()) {
                file = null;
            }
            if (file != null) {
                Object result;
                try {
                    BitmapFactory.Options src = new BitmapFactory.Options();
                    // This first pass reads only the image bounds, so the full bitmap is not
                    // decoded yet.
                    src.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), src);
                    int sample = 1;
                    // Doubles the sample size while the short side would still be at least 128.
                    // Example: a 1000x600 image gives 2, then 4 (600/8 = 75 fails), so sample is
                    // 4.
                    while (Math.min(src.outWidth, src.outHeight) / (sample * 2) >= 128) {
                        sample *= 2;
                    }
                    String pathname = file.getPath();
                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inSampleSize = sample;
                    Bitmap scaledBm = BitmapFactory.decodeFile(pathname, decodeOptions);
                    if (scaledBm == null) {
                        return null;
                    }
                    // Centre-crops to a square. For a 250x150 decode, min is 150, startX is 50 and
                    // startY is 0.
                    int min = Math.min(scaledBm.getWidth(), scaledBm.getHeight());
                    int startX = (scaledBm.getWidth() - min) / 2;
                    int startY = (scaledBm.getHeight() - min) / 2;
                    Bitmap cropped = Bitmap.createBitmap(scaledBm, startX, startY, min, min);
                    result = Bitmap.createScaledBitmap(cropped, 128, 128, true);
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                if (!(result instanceof Failure)) {
                    bitmap = (Bitmap) result;
                }
            }
        }
        return bitmap;
    }

    public final void showNotification(CompanionEntity companion, long conversationId, List<ChatMessage> messages) {
        // Nothing is posted for an empty message list or when notifications are disabled for the
        // app.
        if (messages.isEmpty()) {
            return;
        }
        if (!notificationsEnabled()) {
            return;
        }
        String companionName = StringUtils.trim(companion.name).toString();
        // A name that is blank after trimming falls back to the label "TA".
        String uiName = companionName.length() == 0 ? "TA" : companionName;
        String key = TextUtils2.prefixed(companion.id, "ta-");
        Bitmap avatar = loadAvatarBitmap(companion);
        IconCompat icon;
        if (avatar != null) {
            icon = new IconCompat(1);
            icon.b = avatar;
        } else {
            icon = null;
        }

        Person uiPerson = new Person();
        uiPerson.a = uiName;
        uiPerson.b = icon;
        uiPerson.c = key;
        Person me = new Person();
        me.a = "我";
        me.b = null;
        me.c = null;
        MessagingStyle style = new MessagingStyle();
        style.b = new ArrayList<>();
        style.c = new ArrayList<>();
        // The user's name is the fixed literal "我", so this check passes as long as that literal
        // is non-empty.
        if (TextUtils.isEmpty(me.a)) {
            ColorTransferFunction.throwIllegalArgumentMessage("User's name must not be empty.");
            throw null;
        }
        style.d = me;
        for (ChatMessage msg : messages) {
            // Voice messages get a "[语音] " prefix on the raw content. Other messages have their
            // sticker tags normalised.
            String content = msg.voicePath != null ? TextUtils2.concatStrings("[语音] ", msg.content) : StickerMarkup.normalizeStickerTags(msg.content);
            MessagingMessage message = new MessagingMessage(content, msg.createdAt, uiPerson);
            ArrayList messages2 = (ArrayList) style.b;
            messages2.add(message);
            // Keeps only the newest 25 entries by dropping the oldest once the list exceeds that.
            if (messages2.size() > 25) {
                messages2.remove(0);
            }
        }
        NotifyBuilder builder = new NotifyBuilder(this.app, "ta_messages");
        builder.notification.icon = R.drawable.ic_notify;
        builder.contentTitle = NotifyBuilder.limitLength(uiName);
        // The collapsed text shows only the last message in the list.
        builder.contentText = NotifyBuilder.limitLength(StickerMarkup.normalizeStickerTags(((ChatMessage) CollectionUtilsKt.last(messages)).content));
        builder.setStyle(style);
        builder.category = "msg";
        builder.priority = 1;
        builder.setFlag(16);
        builder.contentIntent = createPendingIntent(conversationId, "conversation");
        Notification notification = builder.build();
        try {
            // The notification id is the conversation id truncated to int, so each post for a
            // conversation reuses one id. A SecurityException is swallowed and nothing is shown.
            new NotificationSender(this.app).post("conversation", (int) conversationId, notification);
        } catch (SecurityException e) {
        }
    }

    public final PendingIntent createPendingIntent(long id, String extra) {
        Intent intent = new Intent(this.app, MainActivity.class).putExtra(extra, id).addFlags(872415232);
        // The request code combines the extra's hash and the id, so different extras or ids
        // usually get separate PendingIntents. The sum is truncated to int.
        PendingIntent activity = PendingIntent.getActivity(this.app, (int) ((extra.hashCode() * 31) + id), intent, 201326592);
        return activity;
    }
}

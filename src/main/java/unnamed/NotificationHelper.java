/*
 * Posts chat notifications for one companion on the "ta_messages" channel, which the constructor
 * creates. showNotification returns early when there are no messages or notifications are off.
 * Otherwise it loads the companion's avatar through loadAvatarBitmap and puts every message into
 * one MessagingStyle. It attaches a PendingIntent that opens MainActivity with the conversation
 * id. Each post uses the tag "conversation" and the conversation id, so a later post for the same
 * conversation replaces the earlier one.
 */
package unnamed;

import kotlin.Result.Failure;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.Person;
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
        // The channel the TA's messages are posted to (Android 8 shows nothing on a channel that
        // was never made); making it again changes nothing.
        NotificationManagerCompat.from(app).createNotificationChannel(
                new NotificationChannelCompat.Builder("ta_messages", NotificationManagerCompat.IMPORTANCE_HIGH).setName("TA 的消息").build());
    }

    public final boolean notificationsEnabled() {
        return NotificationManagerCompat.from(this.app).areNotificationsEnabled();
    }

    // Loads the avatar file, center-crops it to a square and scales it to 128x128; null on any failure
    public final Bitmap loadAvatarBitmap(CompanionEntity companionEntity) {
        String path = companionEntity.avatar;
        Bitmap bitmap = null;
        if (path != null) {
            File file = this.store.fileFor(path);
            // A path that points to no existing file is treated the same as having no avatar.
            if (!file.exists()) {
                file = null;
            }
            if (file != null) {
                Object result;
                try {
                    BitmapFactory.Options src = new BitmapFactory.Options();
                    // The bounds-only decode reads the width and height without allocating pixels.
                    // If it fails, the dimensions are not positive, so sample stays 1.
                    src.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), src);
                    int sample = 1;
                    // sample doubles only while the shorter side, divided by the next sample,
                    // would still be at least 128. For example, 1000x600 gives sample 4 (600/8=75
                    // stops the loop), which decodes to about 250x150. That is then center-cropped
                    // to 150x150 starting at x=50 and scaled to 128.
                    while (Math.min(src.outWidth, src.outHeight) / (sample * 2) >= 128) {
                        sample *= 2;
                    }
                    String pathname = file.getPath();
                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inSampleSize = sample;
                    Bitmap scaledBm = BitmapFactory.decodeFile(pathname, decodeOptions);
                    // This null return skips the Failure handling below, but has the same effect
                    // for the caller.
                    if (scaledBm == null) {
                        return null;
                    }
                    int min = Math.min(scaledBm.getWidth(), scaledBm.getHeight());
                    int startX = (scaledBm.getWidth() - min) / 2;
                    int startY = (scaledBm.getHeight() - min) / 2;
                    Bitmap cropped = Bitmap.createBitmap(scaledBm, startX, startY, min, min);
                    result = Bitmap.createScaledBitmap(cropped, 128, 128, true);
                } catch (Throwable th) {
                    // Any decode, crop or scale error is wrapped as a Failure; the instanceof
                    // check below turns it into a null return.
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
        if (messages.isEmpty()) {
            return;
        }
        if (!notificationsEnabled()) {
            return;
        }
        String companionName = StringUtils.trim(companion.name).toString();
        // A name that is empty after trimming shows as "TA".
        String uiName = companionName.length() == 0 ? "TA" : companionName;
        String key = TextUtils2.prefixed(companion.id, "ta-");
        Bitmap avatar = loadAvatarBitmap(companion);
        IconCompat icon;
        if (avatar != null) {
            icon = IconCompat.createWithBitmap(avatar);
        } else {
            icon = null;
        }

        Person uiPerson = new Person.Builder().setName(uiName).setIcon(icon).setKey(key).build();
        Person me = new Person.Builder().setName("我").build();
        // MessagingStyle rejects a user without a name; the user's name is the fixed literal "我".
        NotificationCompat.MessagingStyle style = new NotificationCompat.MessagingStyle(me);
        for (ChatMessage msg : messages) {
            // Audio messages get a fixed prefix before their raw content; other messages have
            // their sticker tags normalized instead.
            String content = msg.audio != null ? TextUtils2.concatStrings("[语音] ", msg.content) : StickerMarkup.normalizeStickerTags(msg.content);
            // MessagingStyle keeps only the newest 25 entries, dropping the oldest once the list
            // exceeds that.
            style.addMessage(new NotificationCompat.MessagingStyle.Message(content, msg.createdAt, uiPerson));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.app, "ta_messages");
        builder.setSmallIcon(R.drawable.ic_notify);
        builder.setContentTitle(uiName);
        // The collapsed text shows only the last message, with sticker tags normalized; the audio
        // prefix is not added here.
        builder.setContentText(StickerMarkup.normalizeStickerTags(((ChatMessage) CollectionUtilsKt.last(messages)).content));
        builder.setStyle(style);
        builder.setCategory("msg");
        // Priority 1 is NotificationCompat.PRIORITY_HIGH, which older Android versions use in
        // place of the channel importance.
        builder.setPriority(1);
        builder.setAutoCancel(true);
        builder.setContentIntent(createPendingIntent(conversationId, "conversation"));
        Notification notification = builder.build();
        try {
            // The long conversation id is cast to int for the notification id. A SecurityException
            // from posting is caught and ignored, so the call simply shows nothing.
            NotificationManagerCompat.from(this.app).notify("conversation", (int) conversationId, notification);
        } catch (SecurityException e) {
        }
    }

    public final PendingIntent createPendingIntent(long id, String extra) {
        Intent intent = new Intent(this.app, MainActivity.class).putExtra(extra, id).addFlags(872415232);
        // The request code mixes the extra's hash with the id. Android matches PendingIntents by
        // request code and intent but ignores extras, so each conversation gets its own intent
        // rather than reusing one that carries another id.
        PendingIntent activity = PendingIntent.getActivity(this.app, (int) ((extra.hashCode() * 31) + id), intent, 201326592);
        return activity;
    }
}

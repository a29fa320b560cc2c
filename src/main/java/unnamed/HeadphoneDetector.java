/*
 * Decides whether audio output currently goes to a headphone-like device, and writes float sample
 * buffers as 16-bit WAV files. isHeadphoneConnected asks AudioManager for output devices and
 * matches their types against HEADPHONE_TYPES. writeWavFile clamps and converts the samples and
 * writes them after a header from WavHeader. The instance also holds an "ear" directory under the
 * app cache, a lock, a concurrent map and a lazily built holder.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import com.ixlavio.cleos.CleosApp;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class HeadphoneDetector {

    /**
     * These are the device types counted as headphones: wired, USB, Bluetooth A2DP, BLE headset
     * and hearing-aid outputs.
     */
    public static final Set HEADPHONE_TYPES = ArrayUtils.toSet(new Integer[]{
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
            AudioDeviceInfo.TYPE_WIRED_HEADSET,
            AudioDeviceInfo.TYPE_USB_HEADSET,
            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
            AudioDeviceInfo.TYPE_BLE_HEADSET,
            AudioDeviceInfo.TYPE_HEARING_AID
    });
    public final Context context;
    public final PlayGate lock = new PlayGate();
    public final ConcurrentHashMap entries = new ConcurrentHashMap<>();
    public final File cacheDir;
    public final LazyHolder cache;
    public final AppRepository drawContext;

    public HeadphoneDetector(CleosApp cleosApp, AppRepository appRepository) {
        // getClass() makes a null repository fail here with a NullPointerException.
        appRepository.getClass();
        this.drawContext = appRepository;
        this.context = cleosApp.getApplicationContext();
        this.cacheDir = new File(cleosApp.getCacheDir(), "ear");
        this.cache = new LazyHolder(new TaskRunner(20, this));
    }

    public static void writeWavFile(File file, float[] fArr, int i) {
        try {
            // Each sample takes two bytes, so 1000 samples give 2000 data bytes, which is also the
            // length passed to the header.
            int length = fArr.length * 2;
            ByteBuffer byteBufferOrder = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
            for (float f : fArr) {
                // Each sample is clamped to -1..1 and scaled by 32767, and the cast truncates
                // toward zero, so 0.5 becomes 16383 and -2.0 becomes -32767.
                byteBufferOrder.putShort((short) (Range.clamp(f,  -1.0f, 1.0f) * 32767.0f));
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(WavHeader.build(length, i, 2));
                fileOutputStream.write(byteBufferOrder.array());
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    Closeables.closeFinally(fileOutputStream, th);
                }
            }
            fileOutputStream.close();
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves unwrapped through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /** writeWavFile under the name MultiStepCoroutine 3 (EarVoiceCache) calls. */
    public static void writeWav(File file, float[] samples, int sampleRate) {
        writeWavFile(file, samples, sampleRate);
    }

    public final boolean isHeadphoneConnected() {
        Context context = this.context;
        // Flag bit 2 is ApplicationInfo.FLAG_DEBUGGABLE, so only a debuggable build can force
        // true, by placing a "pretend-headphones" file in the cache directory.
        if ((context.getApplicationInfo().flags & 2) != 0 && new File(context.getCacheDir(), "pretend-headphones").exists()) {
            return true;
        }
        AudioManager audioManager = context.getSystemService(AudioManager.class);
        if (audioManager == null) {
            return false;
        }
        // On API 33 and later, only devices routed for media playback are checked. Earlier
        // versions check every output device instead.
        List<AudioDeviceInfo> audioDevicesForAttributes = Build.VERSION.SDK_INT >= 33 ? audioManager.getAudioDevicesForAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()) : ArrayUtils.toList(audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
        if (audioDevicesForAttributes.isEmpty()) {
            return false;
        }
        Iterator<AudioDeviceInfo> it = audioDevicesForAttributes.iterator();
        while (it.hasNext()) {
            if (HEADPHONE_TYPES.contains(Integer.valueOf(it.next().getType()))) {
                return true;
            }
        }
        return false;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

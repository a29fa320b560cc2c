package unnamed;

/** Decoded audio (UtilsKt.decodeAudioSamples): mono samples and their rate in Hz. */
public final class FloatSamples {
    public final float[] samples;
    public final int sampleRate;

    public FloatSamples(float[] samples, int sampleRate) {
        this.samples = samples;
        this.sampleRate = sampleRate;
    }
}

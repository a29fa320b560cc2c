/*
 * Six presets: default, fast and slow, each for spatial or effects.
 */
package unnamed;

public enum EffectsQualityPreset {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}

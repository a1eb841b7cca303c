package unnamed;

/** Holds one {@link Preset}. */
public final class PresetHolder {
    public final Preset preset;

    public PresetHolder(Preset preset) {
        this.preset = preset;
    }
}

package unnamed;

/** The presets a PresetHolder can hold; DefaultValues builds one from DEFAULT. */
public enum Preset {
    DEFAULT
}

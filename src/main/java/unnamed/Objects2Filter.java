package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** EmojiCompat's text processing under its callers' name and argument order. */
public final class Objects2Filter {
    public final EmojiCompat compat;

    private Objects2Filter(EmojiCompat compat) {
        this.compat = compat;
    }

    public static Objects2Filter get() {
        return new Objects2Filter(EmojiCompat.get());
    }

    /** Replaces the emoji of text between start and end, with no limit on their count. */
    public CharSequence process(int start, int end, int replaceStrategy, CharSequence text) {
        return this.compat.process(text, start, end, Integer.MAX_VALUE, replaceStrategy);
    }
}

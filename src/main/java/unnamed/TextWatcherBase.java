package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** An EmojiCompat init callback that schedules its work once emoji data has loaded. */
public abstract class TextWatcherBase extends EmojiCompat.InitCallback {
    public abstract void schedule();

    @Override
    public void onInitialized() {
        schedule();
    }
}

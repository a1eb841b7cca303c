package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

/** Foundation's TextContextMenuComponent (an entry of a text context menu) with its key as a field. */
public abstract class ContextMenuEntry extends TextContextMenuComponent {
    public final Object key;

    protected ContextMenuEntry(Object key) {
        super(key);
        this.key = key;
    }
}

/*
 * Context menu entry that holds a label, a leading icon id and the action to run. Its key is
 * passed to ContextMenuEntry. toString renders, e.g., key copy, label Copy and icon 3 as
 * TextContextMenuItem(key=copy, label="Copy", leadingIcon=3).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextContextMenuItem extends ContextMenuEntry {
    public final String label;
    public final int leadingIcon;
    public final Function1 action;

    public TextContextMenuItem(Object key, String label, int leadingIcon, Function1 action) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.action = action;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.key);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        return HashAndConcat.appendIntClose(sb, this.leadingIcon, ')');
    }
}

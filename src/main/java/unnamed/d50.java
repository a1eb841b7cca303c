package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under its R8 name (c_2). */
public final class d50 {
    public static final ComposeUiNode.Companion c_2 = ComposeUiNode.Companion;

    private d50() {
    }
}

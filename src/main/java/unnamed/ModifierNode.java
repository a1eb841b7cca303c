package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier.Node under its callers' name. */
public abstract class ModifierNode extends Modifier.Node {
}

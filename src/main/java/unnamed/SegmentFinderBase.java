package unnamed;

import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

/**
 * Compose's grapheme-cluster segment finder under its callers' member names: following(offset) is
 * next, preceding(offset) is previous.
 */
public abstract class SegmentFinderBase extends GraphemeClusterSegmentFinder {
    public abstract int following(int offset);

    public abstract int preceding(int offset);

    @Override
    public int next(int offset) {
        return following(offset);
    }

    @Override
    public int previous(int offset) {
        return preceding(offset);
    }
}

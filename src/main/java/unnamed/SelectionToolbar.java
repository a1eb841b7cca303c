/*
 * Row content for a selection bar. It is a Compose lambda that receives a RowScope, a Composer and
 * changed flags. In order, it lays out a clear button, a pluralized count text, then buttons for
 * move to top, change colour, move to list and delete. Each button calls the matching stored
 * Function0 and takes its content description from a string resource. lk1.b items go between
 * neighbours. When the flags show nothing relevant changed and nothing forces a run, the whole
 * body is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import com.rallato.tabgreater.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SelectionToolbar implements Function3 {
    public final Function0 onClear;
    /**
     * Selection count. It is passed twice to sj1.L: once as the plural quantity and once as the
     * only format argument.
     */
    public final int selectedCount;
    public final Function0 onMoveToTop;
    public final Function0 onChangeColour;
    public final Function0 onMoveToList;
    public final Function0 onDelete;

    public SelectionToolbar(Function0 onClear, int selectedCount, Function0 onMoveToTop, Function0 onChangeColour, Function0 onMoveToList, Function0 onDelete) {
        this.onClear = onClear;
        this.selectedCount = selectedCount;
        this.onMoveToTop = onMoveToTop;
        this.onChangeColour = onChangeColour;
        this.onMoveToList = onMoveToList;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object changed) {
        RowScope rowScope = (RowScope)obj;
        Composer c = (Composer)composer;
        // Unboxing throws if the flags argument is null.
        int changedVal = (Integer)changed;
        // A null RowScope throws here, before anything is emitted.
        rowScope.getClass();

        // When bits 2 and 4 are both clear, one of them is filled in from rowScope: 4 if
        // c.changed(rowScope) is true, otherwise 2.
        if ((changedVal & 6) == 0) {
            changedVal |= (c.changed(rowScope) ? 4 : 2);
        }
        // Mask 0x13 tests bits 1, 2 and 16. For example, changedVal 0x12 masks to 0x12, so the
        // first argument is false and only bit 0 can force the body. 0x14 masks to 0x10, so the
        // body runs.
        if (c.shouldExecute((changedVal & 0x13) != 0x12, changedVal & 1)) {
            o44.k(
                    sp2.u(),
                    sj1.O(R.string.cd_clear_selection, c),
                    this.onClear,
                    null,
                    0L,
                    0f,
                    c,
                    0,
                    0x38
            );
            // The same lk1.b call with v33.j(by1.f, 16.0f) sits between each pair of items; this
            // one follows the clear button.
            lk1.b(c, v33.j(by1.f, 16.0f));
            Object[] formatArgs = new Object[1];
            formatArgs[0] = this.selectedCount;
            // For example, a count of 3 supplies 3 both as the quantity that picks the plural form
            // and as the value formatted into it.
            String selectionText = sj1.L(
                    R.plurals.selection_count,
                    this.selectedCount,
                    formatArgs,
                    c
            );
            TextStyle textStyle = kd3.x;
            // rowScope.weight with fill true gives the text the row's leftover width. This keeps
            // the four action buttons after it at the row's end.
            mi3.b(
                    selectionText,
                    rowScope.weight(Modifier.Companion, 1.0F, true),
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    textStyle,
                    c,
                    0,
                    24960,
                    110588
            );
            lk1.b(c, v33.j(by1.f, 16.0f));
            o44.k(
                    (ImageVector) jd3.i.getValue(),
                    sj1.O(R.string.cd_move_to_top, c),
                    this.onMoveToTop,
                    null,
                    0L,
                    0f,
                    c,
                    0,
                    0x38
            );
            lk1.b(c, v33.j(by1.f, 16.0f));
            o44.k(
                    (ImageVector) jd3.k.getValue(),
                    sj1.O(R.string.cd_ticker_colour, c),
                    this.onChangeColour,
                    null,
                    0L,
                    0f,
                    c,
                    0,
                    0x38
            );
            lk1.b(c, v33.j(by1.f, 16.0f));
            o44.k(
                    (ImageVector) jd3.j.getValue(),
                    sj1.O(R.string.cd_move_to_list, c),
                    this.onMoveToList,
                    null,
                    0L,
                    0f,
                    c,
                    0,
                    0x38
            );
            lk1.b(c, v33.j(by1.f, 16.0f));
            o44.k(
                    po.H(),
                    sj1.O(R.string.cd_delete_selected, c),
                    this.onDelete,
                    null,
                    0L,
                    0f,
                    c,
                    0,
                    0x38
            );
        } else {
            // When skipped, none of the callbacks or the count are read, and the previously
            // emitted content stays as it was.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

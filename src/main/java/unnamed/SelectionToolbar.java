package unnamed;

import com.rallato.tabgreater.R;

public final class SelectionToolbar implements kx0 {
    public final uw0 onClear;
    public final int selectedCount;
    public final uw0 onMoveToTop;
    public final uw0 onChangeColour;
    public final uw0 onMoveToList;
    public final uw0 onDelete;

    public SelectionToolbar(uw0 onClear, int selectedCount, uw0 onMoveToTop, uw0 onChangeColour, uw0 onMoveToList, uw0 onDelete) {
        this.onClear = onClear;
        this.selectedCount = selectedCount;
        this.onMoveToTop = onMoveToTop;
        this.onChangeColour = onChangeColour;
        this.onMoveToList = onMoveToList;
        this.onDelete = onDelete;
    }

    @Override
    public final Object g(Object obj, Object composer, Object changed) {
        ts2 rowScope = (ts2)obj;
        by0 c = (by0)composer;
        int changedVal = (Integer)changed;
        rowScope.getClass();

        // When bits 2 and 4 are both clear, one of them is filled in from rowScope: 4 if
        // c.f(rowScope) is true, otherwise 2.
        if ((changedVal & 6) == 0) {
            changedVal |= (c.f(rowScope) ? 4 : 2);
        }
        // c.O decides whether the body runs. Its second argument is false only when the bits under
        // 0x13 equal exactly 0x12.
        if (c.O(changedVal & 1, (changedVal & 0x13) != 0x12)) {
            // The toolbar has five icon buttons: clear, move to top, colour, move to list and
            // delete. The count text sits between clear and move to top, and every neighbouring
            // pair is separated by a 16.0 spacer.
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
            lk1.b(c, v33.j(by1.f, 16.0f));
            Object[] formatArgs = new Object[1];
            // selectedCount both picks the plural form and fills the format argument. For example,
            // 3 selects the plural form for 3 and shows 3.
            formatArgs[0] = this.selectedCount;
            String selectionText = sj1.L(
                    R.plurals.selection_count,
                    this.selectedCount,
                    formatArgs,
                    c
            );
            gj3 textStyle = kd3.x;
            // The count text is the only child here given a rowScope modifier.
            mi3.b(
                    selectionText,
                    rowScope.a(true),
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
                    (m51) jd3.i.getValue(),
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
                    (m51) jd3.k.getValue(),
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
                    (m51) jd3.j.getValue(),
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
            // When c.O returns false, nothing is emitted and no callback is touched.
            com.rallato.tabgreater.R();
        }
        return bt3.a;
    }
}

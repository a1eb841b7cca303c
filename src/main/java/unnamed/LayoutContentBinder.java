/*
 * Function2 that reruns LayoutContents.layoutContent with the captured state, modifier, flags,
 * callback and content, plus the composer it receives.
 */
package unnamed;

public final class LayoutContentBinder implements Function2 {
    public final ContentState state;
    public final ContentModifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function1 onChange;
    public final ContentBlock content;

    public LayoutContentBinder(ContentState state, ContentModifier modifier, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function1 onChange, ContentBlock content, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.onChange = onChange;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed mask passed on is derived from the fixed value 12582969 through
        // updateChangedFlags, not from the second invoke argument.
        int changed = RuntimeHelpers.updateChangedFlags(12582969);
        LayoutContents.layoutContent(
            this.state,
            this.modifier,
            this.firstFlag,
            this.secondFlag,
            this.thirdFlag,
            this.onChange,
            this.content,
            composer,
            changed);
        return Unit.INSTANCE;
    }
}

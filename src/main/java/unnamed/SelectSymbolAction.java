/*
 * Reads and writes the view model's selection, index and progress states for the one bound symbol.
 */
package unnamed;

import kotlin.Unit;

/**
 * Lambdas bound to one symbol of a {@link ViewModelState}.
 */
public final class SelectSymbolAction implements Function1 {

    /** 0 = emits the progress while this symbol is selected, otherwise selects the symbol. */
    public final int flags;
    public final ViewModelState viewModel;
    public final Long symbol;

    public SelectSymbolAction(ViewModelState viewModel, Long symbol, int flags) {
        this.flags = flags;
        this.viewModel = viewModel;
        this.symbol = symbol;
    }

    @Override
    public final Object invoke(Object p) {
        switch (flags) {
            case 0:
                ((FloatEmitter) p).emit(symbol.equals(viewModel.selection.getValue()) ? viewModel.progress.getValue() : 0.0f);
                return Unit.INSTANCE;
            default:
                StateScope scope = (StateScope) p;
                // An unknown symbol makes findSymbol return null and leaves all three states
                // unchanged.
                SymbolInfo symbolInfo = viewModel.findSymbol(symbol);
                if (symbolInfo != null) {
                    // Selecting a symbol also sets index from the found SymbolInfo and resets
                    // progress to 0.
                    viewModel.selection.setValue(symbol);
                    viewModel.index.setValue(symbolInfo.index);
                    viewModel.progress.setValue(0.0f);
                }
                return Unit.INSTANCE;
        }
    }
}

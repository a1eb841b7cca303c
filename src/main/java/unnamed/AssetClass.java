package unnamed;

import com.rallato.tabgreater.core.model.AssetClass$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;

/** What a market trades: crypto pairs or tokenized stocks. */
public enum AssetClass {
    CRYPTO,
    STOCK;

    public static final AssetClass$Companion Companion = new AssetClass$Companion();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadMode.PUBLICATION, new DefaultProvider(5));
}

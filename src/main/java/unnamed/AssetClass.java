package unnamed;

import com.rallato.tabgreater.core.model.AssetClass$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;

/** What a market trades: crypto pairs or tokenized stocks. */
public enum AssetClass {
    CRYPTO,
    STOCK;

    public static final AssetClass$Companion Companion = new AssetClass$Companion();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadMode.PUBLICATION,
            (Function0) () -> new EnumSerializer("com.rallato.tabgreater.core.model.AssetClass", values()));
}

package unnamed;

import kotlin.jvm.functions.Function0;

/** Gives, by kind, the serializer of one of a watchlist's enum fields: 18 period, 19 tile size, 20 sort. */
public final class IndexedLambda implements Function0 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                return DrawingKey.serializerLazy.getValue();
            case 19:
                return TileSize.lazySerializer.getValue();
            case 20:
                return SortModes.serializerLazy.getValue();
            default:
                throw new IllegalStateException("No serializer of kind " + this.kind);
        }
    }
}

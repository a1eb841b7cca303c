package unnamed;

/** Serves paths from the app's assets, through the context it holds. */
public final class AssetPathHandler {
    public final Object contextHolder;

    public AssetPathHandler(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}

package unnamed;

/** One route of {@link AssetRoutes}: the handler that serves it. */
public final class AssetRoute {
    public final AssetPathHandler handler;

    public AssetRoute(AssetPathHandler handler) {
        this.handler = handler;
    }
}

package unnamed;

/** A chart link without a usable market key. */
public final class InvalidChartLink {
    public final String link;

    public InvalidChartLink(String link) {
        this.link = link;
    }
}

package unnamed;

/** A marker interface that Selectable and ChartSource extend; it declares no members. */
public interface rx0 {
}

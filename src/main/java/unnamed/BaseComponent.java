package unnamed;

/** An abstract base that ChartBaseState extends; it declares no members. */
public abstract class BaseComponent {
}

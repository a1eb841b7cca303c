package unnamed;

/** A marker interface that ChartRegistrable extends; it declares no members. */
public interface BaseContract {
}

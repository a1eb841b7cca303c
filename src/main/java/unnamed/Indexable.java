package unnamed;

/** Something whose elements are read by index; IndexedSource adds its size. */
public interface Indexable {
}

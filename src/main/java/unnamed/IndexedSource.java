/*
 * An Indexable that also reports its element count through size().
 */
package unnamed;

public interface IndexedSource extends Indexable {

    int size();
}

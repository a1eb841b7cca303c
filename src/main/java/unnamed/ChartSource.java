/*
 * Adds no members of its own; it only extends rx0.
 */
package unnamed;

public interface ChartSource extends rx0 {
}

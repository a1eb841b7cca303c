/*
 * Interface that adds no members of its own to rx0.
 */
package unnamed;

public interface Selectable extends rx0 {
}

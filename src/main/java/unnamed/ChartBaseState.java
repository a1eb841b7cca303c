/*
 * Empty abstract base that extends BaseComponent and adds no members.
 */
package unnamed;

public abstract class ChartBaseState extends BaseComponent {
}

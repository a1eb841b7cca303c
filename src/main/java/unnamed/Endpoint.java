/*
 * Two endpoint constants, Start and End, with no other members.
 */
package unnamed;

public enum Endpoint {
    Start,
    End;

    private Endpoint() {}
}

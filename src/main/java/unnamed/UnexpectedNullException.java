/*
 * NullPointerException subtype with no members of its own, used to signal a null where one was not
 * expected.
 */
package unnamed;

public final class UnexpectedNullException extends NullPointerException {
}

/*
 * Declares one default Spec, built with 3, as an implicitly static constant.
 */
package unnamed;

public interface ConfigDefaults {

    Spec defaultSpec = new Spec(3);
}

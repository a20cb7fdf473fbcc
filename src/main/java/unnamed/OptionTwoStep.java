/*
 * Staged-builder step: setting option two leaves only build() to call.
 */
package unnamed;

public interface OptionTwoStep {

    BuildStep setOptionTwo(boolean optionTwo);
}

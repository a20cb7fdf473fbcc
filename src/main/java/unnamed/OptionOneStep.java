/*
 * Staged-builder step: setting option one leads to the option-two step.
 */
package unnamed;

public interface OptionOneStep {

     OptionTwoStep setOptionOne(boolean optionOne);
}

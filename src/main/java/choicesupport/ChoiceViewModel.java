package choicesupport;

import androidx.lifecycle.ViewModel;

/** View model of the choice screen; the screen keeps no state. */
public final class ChoiceViewModel extends ViewModel {
}

package homesupport;

import androidx.lifecycle.ViewModel;

/** The home screen's view model; the screen keeps its state in its views. */
public class HomeViewModel extends ViewModel {
}

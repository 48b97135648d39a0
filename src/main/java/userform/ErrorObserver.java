package userform;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/** Shows each message of the add-account form in its status line. */
public final class ErrorObserver implements Observer<String> {
    public final TextView statusText;
    public final int kind;

    public ErrorObserver(TextView statusText, int kind) {
        this.statusText = statusText;
        this.kind = kind;
    }

    @Override
    public void onChanged(String message) {
        // A null message shows empty text, clearing the status line.
        statusText.setText(message);
    }
}

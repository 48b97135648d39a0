// Thin class over the real fragment: deliverResult hands an activity result to it.
package fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class Page extends Fragment {
    public void deliverResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}

package common;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Kind 19 holds the app bar's views (first the FAB, second the toolbar). Kind 18 is the
 * review-flow listener: once the review info has loaded, it launches the review flow.
 */
public final class BindingHolder implements OnCompleteListener<ReviewInfo> {
    public final int kind;
    public final Object first;
    public final Object second;

    public BindingHolder(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Passes activity as first and reviewManager as second.
     */
    public BindingHolder(int kind, Object activity, Object reviewManager, boolean unused) {
        this(activity, kind, reviewManager);
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // Any other kind, or a failed review-info request, does nothing, so no review flow is
        // shown.
        if (kind == 18 && task.isSuccessful()) {
            ((ReviewManager) second).launchReviewFlow((Activity) first, task.getResult());
        }
    }
}

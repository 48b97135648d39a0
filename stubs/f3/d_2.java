// Stand-in for the Play tasks failure listener role: the real listener, under this name.
package f3;

public interface d_2 extends com.google.android.gms.tasks.OnFailureListener {
}

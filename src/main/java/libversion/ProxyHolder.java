/*
 * Holds one untyped delegate and implements many callback and provider interfaces at once.
 * Constructors fix kind and store or build the matching delegate. Methods shared by several roles
 * switch on kind, and each method casts the delegate to the type its role expects, so a method
 * called on an instance built for another role throws ClassCastException. Roles include forwarding
 * completion, value and error calls to an inner receiver, sorting lists, querying a content
 * provider and relaying WebView factory calls. Others read ContentInfo fields, measure child view
 * edges, apply window insets, record profile install results and remap task failures. The int
 * constructor creates the HashSet that getSnapshot exposes to LibraryVersionSet.
 */
package libversion;

import C0.e_2;

import C5.i_2;

import E0.N_2;
import E0.O_2;
import E0.n0_2;

import E1.h_2;
import E1.j;

import L3.k_2;

import N4.g_2;

import P4.l_2;

import R.q_2;
import R.r0_2;
import R.t0_2;
import R.u_2;

import S3.f_2;

import T0.n_2;

import U2.B_2;
import U2.C_2;
import U2.D_2;
import U2.Q_2;
import U2.S_2;
import U2.V_2;

import V4.d_2;
import V4.o_2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import E.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import e1.v_2;

import f3.p_2;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class ProxyHolder implements e_2, q_2, n0_2, j, com.google.android.gms.common.internal.e_2, G5.c_2, M3.c_2,
        C5.b_2, l_2, i_2, O.b_2, f3.b_2, R.e_2, n_2, S_2, f_2, Q_2, S3.b_2, C5.e_2 {
    // Selects which of the combined roles this instance serves.
    public final int kind;
    /**
     * Declared volatile, so a write to this shared static slot on one thread is visible to readers
     * on other threads.
     */
    public volatile static ProxyHolder instance;
    /**
     * Its real type depends on the constructor and kind used. Every cast below is unchecked, so a
     * mismatch fails at run time.
     */
    public Object delegate;

    public ProxyHolder(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 11 sends the item to the B field of a Q2.e_2 delegate. Every other kind hands the
     * delegate and the item to H5.a_2.d.
     */
    public final void a(E5.b_2 disposable) {
        switch (this.kind) {
            case 11:
                ((E5.c_2) ((Q2.e_2) delegate).B).d(disposable);
                break;
            default:
                H5.a_2.d((N5.b_2) delegate, disposable);
                break;
        }
    }

    /**
     * Kind 8 expects a two-element array and turns it into a d_2 from a String and a b5.a_2. Any
     * other kind treats input as a List and sorts it with the delegate as the Comparator.
     */
    public final Object apply(Object input) {
        switch (this.kind) {
            case 8:
                Object[] pair = (Object[]) input;
                // Any other array length is rejected, so a three-element array throws with the
                // message ending "but got 3".
                if (pair.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + pair.length);
                }
                Object first = pair[0];
                Object second = pair[1];
                ((A4.c_2) delegate).getClass();
                return new d_2((String) first, (b5.a_2) second);
            default:
                List list = (List) input;
                // Sorts the caller's list in place, so the returned list is the same object as the
                // input.
                Collections.sort(list, (Comparator) delegate);
                return list;
        }
    }

    /**
     * Completion follows the same kind split as a and onError: kind 11 reads A from a Q2.e_2, and
     * the others read A from an N5.b_2.
     */
    public final void b() {
        switch (this.kind) {
            case 11:
                C5.b_2 observer = (C5.b_2) ((Q2.e_2) delegate).A;
                observer.b();
                return;
            default:
                ((i_2) ((N5.b_2) delegate).A).b();
                return;
        }
    }

    /**
     * Has no kind switch, so the delegate must be an N5.b_2, whose A field receives the value.
     */
    public final void c(Object value) {
        ((i_2) ((N5.b_2) delegate).A).c(value);
    }

    /**
     * Releases the client acquired by the Uri constructor. A null client is skipped, since
     * acquireUnstableContentProviderClient returns null when no provider matches.
     */
    public final void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * The factory returns a raw object, so it is passed through BoundaryInterfaceReflectionUtil to
     * be usable as the support-library interface. getStatics follows the same pattern.
     */
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    /**
     * This getter, m, t and o all read the platform ContentInfo held by kind 17 instances.
     */
    public final ClipData d() {
        return ((ContentInfo) this.delegate).getClip();
    }

    public final void e() {
        N4.e_2 owner = (N4.e_2) this.delegate;
        g_2 display = owner.G;
        if (display.I == null || display.J == null) {
            return;
        }
        g_2 currentDisplay = owner.G;
        StringBuilder message = new StringBuilder("Impression timer onFinish for: ");
        message.append((String) currentDisplay.I.b.B);
        P4.d_2.e(message.toString());
        ((o_2) currentDisplay.J).b();
    }

    /**
     * The selection has a single placeholder filled from selectionArgs. A missing client returns
     * null, and so does a RemoteException, which also logs a warning.
     */
    public final Cursor f(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    public final String[] g() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    public final StaticsBoundaryInterface getStatics() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    /**
     * Clears g while holding the lock on the owner's e, so code that synchronizes on e sees the
     * change.
     */
    public final void h(S3.d_2 result) {
        V_2 owner = (V_2) this.delegate;
        synchronized (owner.e) {
            owner.g = false;
        }
    }

    /**
     * Subtracts F() from n. For example, n of 1080 and F() of 48 give 1032.
     */
    public final int i() {
        N_2 layoutManager = (N_2) this.delegate;
        return layoutManager.n - layoutManager.F();
    }

    /**
     * Left edge less b.left and the left margin. For example, left 100, b.left 8 and margin 16
     * give 76.
     */
    public final int j(View view) {
        O_2 params = (O_2) view.getLayoutParams();
        ((N_2) this.delegate).getClass();
        return view.getLeft() - ((O_2) view.getLayoutParams()).b.left - params.leftMargin;
    }

    /**
     * Applies insets only when they differ from the stored M, so a repeated identical dispatch
     * skips the relayout. N becomes true when d() is positive. The insets are returned unchanged
     * rather than consumed.
     */
    public final t0_2 k(View view, t0_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
        boolean hasTopInset = true;
        if (!Objects.equals(coordinatorLayout.M, insets)) {
            coordinatorLayout.M = insets;
            if (insets.d() <= 0) {
                hasTopInset = false;
            }
            coordinatorLayout.N = hasTopInset;
            // Drawing is switched off only when N is false and there is no background. For
            // example, d() of 0 with no background sets willNotDraw.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            r0_2 insetsImpl = insets.a;
            if (!insetsImpl.m()) {
                int childCount = coordinatorLayout.getChildCount();
                int index = 0;
                while (true) {
                    if (index < childCount) {
                        View childAt = coordinatorLayout.getChildAt(index);
                        if (childAt.getFitsSystemWindows() && ((E.f_2) childAt.getLayoutParams()).a != null && insetsImpl.m()) {
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Publishes the value through the AtomicReference, so reads on other threads see the latest
     * one.
     */
    public final void l(U2.j value) {
        ((AtomicReference) this.delegate).set(value);
    }

    public final int m() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    public final void n() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public final ContentInfo o() {
        return (ContentInfo) this.delegate;
    }

    public final void onError(Throwable error) {
        switch (this.kind) {
            case 11:
                C5.b_2 observer = (C5.b_2) ((Q2.e_2) delegate).A;
                observer.onError(error);
                break;
            default:
                ((i_2) ((N5.b_2) delegate).A).onError(error);
                break;
        }
    }

    /**
     * Maps the code to a label, where 9 and unlisted codes get an empty label. Codes 6, 7 and 8
     * are logged as errors with error as the Throwable, and the rest are logged at debug level.
     * The code then becomes the receiver's result code. For example, 7 logs RESULT_IO_EXCEPTION
     * with its stack trace and sets result code 7.
     */
    public final void p(int code, Object error) {
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        if (code == 6 || code == 7 || code == 8) {
            // For these three codes, error must be a Throwable or null, or the cast throws.
            Log.e("ProfileInstaller", str, (Throwable) error);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(code);
    }

    public final View q(int index) {
        return ((N_2) this.delegate).u(index);
    }

    /**
     * Builds a listener that carries the emitter and registers it with the connector under "fiam".
     * The handle that comes back is kept in c.
     */
    public final void r(M5.i_2 emitter) {
        android.support.v4.media.session.b_2.p("Subscribing to analytics events.");
        V4.b_2 eventsManager = (V4.b_2) this.delegate;
        e4.d_2 connector = eventsManager.a;
        D6.b_2 listener = new D6.b_2(26);
        listener.A = emitter;
        eventsManager.c = connector.c("fiam", listener);
    }

    public final int s() {
        return ((N_2) this.delegate).E();
    }

    public final int t() {
        return ((ContentInfo) this.delegate).getSource();
    }

    /**
     * Returns the task unchanged unless h() and the d flag are both false and e() is a D2.d_2. In
     * that case statuses 43001, 43002, 43003 and 17 fall back to f() on client.B, while 43000 and
     * 15 become failed tasks with a retry message. Any other status keeps the original task.
     */
    public final Object then(f3.i_2 task) {
        Exception error;
        N2.a_2 client = (N2.a_2) this.delegate;
        if (!task.h() && !((p_2) task).d && (error = task.e()) != null && (error instanceof D2.d_2)) {
            int statusCode = ((D2.d_2) error).z.z;
            // For example, status 17 takes the else branch to the fallback, and status 15 reaches
            // the timeout message.
            if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                if (statusCode == 43000) {
                    return L3.b_2.k(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
                if (statusCode == 15) {
                    return L3.b_2.k(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            } else {
                return ((Q2.e_2) client.B).f();
            }
        }
        return task;
    }

    /**
     * Kind 5 appends the h_2 delegate to the default identity string, kind 17 wraps the
     * ContentInfo's text, and any other kind uses Object.toString.
     */
    public final String toString() {
        switch (this.kind) {
            case 5:
                StringBuilder builder = new StringBuilder(super.toString());
                builder.append("{fragment=");
                builder.append((h_2) this.delegate);
                builder.append("}");
                return builder.toString();
            case 17:
                return "ContentInfoCompat{" + ((ContentInfo) this.delegate) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Right edge plus b.right and the right margin. For example, right 500, b.right 8 and margin
     * 16 give 524.
     */
    public final int u(View view) {
        O_2 params = (O_2) view.getLayoutParams();
        ((N_2) this.delegate).getClass();
        return view.getRight() + ((O_2) view.getLayoutParams()).b.right + params.rightMargin;
    }

    /**
     * Needs a HashSet delegate, which the int constructor supplies. Collections.unmodifiableSet
     * returns a read-only view backed by that set, so later additions show through, and the lock
     * covers only creating the view.
     */
    public Set getSnapshot() {
        synchronized ((HashSet) delegate) {
            return Collections.unmodifiableSet((HashSet) delegate);
        }
    }

    /**
     * View.GONE is set only when the view is attached. The callback runs either way.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((F3.i_2) delegate).a(0);
    }

    /**
     * Kind 10 builds a k_2 from the context reached through the delegate and throws rather than
     * return null when that context is missing. Kind 23 wraps the delegate's z in a U2.d_2. Other
     * kinds pass C_2.b through D_2.c and pair it with the delegate in a U2.n_2.
     */
    public final Object zza() {
        switch (this.kind) {
            case 10:
                Context context = ((L3.g_2) (M3.c_2) this.delegate).z.A;
                if (context != null) {
                    return new k_2(context);
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            case 23:
                return new U2.d_2((U2.c_2) ((U2.c_2) this.delegate).z);
            default:
                B_2 dependency = C_2.b;
                D_2.c(dependency);
                return new U2.n_2((S_2) this.delegate, dependency);
        }
    }

    public ProxyHolder(D6.b_2 source) {
        this.kind = 19;
        // Throws NullPointerException at once when source is null, before A is read.
        source.getClass();
        this.delegate = (S3.a_2) source.A;
    }

    /**
     * Only the WebView is stored, and the layout argument is not kept.
     */
    public ProxyHolder(RelativeLayout relativeLayout, WebView webView) {
        this.kind = 16;
        this.delegate = webView;
    }

    public ProxyHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 21 leaves delegate null. Every other kind gets a fresh empty HashSet for
            // getSnapshot.
            case 21:
                return;
            default:
                this.delegate = new HashSet();
                return;
        }
    }

    public ProxyHolder(Uri uri, Context context) {
        this.kind = 14;
        // The client may be null when no provider serves the uri. Both f and close handle that,
        // and close must be called to release a client once acquired.
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public ProxyHolder(View view) {
        this.kind = 18;
        // On API 30 and newer the u_2 wrapper gets the view in B, and older releases use D6.b_2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            u_2 controllerImpl = new u_2(view, 16);
            controllerImpl.B = view;
            this.delegate = controllerImpl;
        } else {
            this.delegate = new D6.b_2(view, 16);
        }
    }

    public ProxyHolder(ContentInfo contentInfo) {
        this.kind = 17;
        // Throws NullPointerException at once for a null ContentInfo.
        contentInfo.getClass();
        this.delegate = contentInfo;
    }

    public ProxyHolder(WindowInsetsController windowInsetsController) {
        this.kind = 18;
        // Same kind as the View constructor, but the u_2 has no view and holds the controller in
        // C.
        u_2 controllerImpl = new u_2(null, 16);
        controllerImpl.C = windowInsetsController;
        this.delegate = controllerImpl;
    }

    public ProxyHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 28;
        // From API 25 the platform InputContentInfo is used. Earlier releases get a v_2 built from
        // the same three arguments.
        this.delegate = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new InputContentInfo(uri, clipDescription, uri2) : new v_2(uri, clipDescription, uri2);
    }
}

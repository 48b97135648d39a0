// Thin class over the real view model, under the name this project uses.
package androidx.lifecycle;

public abstract class U_2 extends ViewModel {
}

// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served
// to this build). The app declares no binding adapters, so the interface has no methods.
package androidx.databinding;

public interface DataBindingComponent {
}

// Stands in for androidx.databinding.DataBindingComponent of the data-binding runtime (not served):
// the app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}

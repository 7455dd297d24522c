/* Stand-in for androidx.databinding.DataBindingComponent (data binding runtime): the component handed to bindings; the app declares no instance adapters, so it has no members. */
package androidx.databinding;

public interface DataBindingComponent {
}

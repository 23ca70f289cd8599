// Stand-in for the AndroidX data-binding runtime (androidx.databinding.DataBindingComponent).
package androidx.databinding;

public interface DataBindingComponent {
}

package androidx.databinding;

/** Generated per app by data binding (getters for instance binding adapters); this app has none. */
public interface DataBindingComponent {
}

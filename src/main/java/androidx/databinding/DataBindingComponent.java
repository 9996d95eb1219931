package androidx.databinding;

/**
 * The component interface a data binding build generates for the app; the app's binding adapters
 * are all static, so it declares nothing.
 */
public interface DataBindingComponent {
}

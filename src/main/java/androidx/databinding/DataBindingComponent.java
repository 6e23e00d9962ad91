package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for this app. Every
 * {@code @BindingAdapter} of the app (cn.cyromex.driver.binding) is static, so it declares no
 * getters.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The app's binding component (the data binding compiler generates this interface in an app,
 * with a getter for each instance binding adapter; the app's layouts use none).
 */
public interface DataBindingComponent {
}

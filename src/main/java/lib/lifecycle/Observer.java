package lib.lifecycle;

/** A LiveData observer of any value, as the decompiled Java observers implement it. */
public interface Observer extends androidx.lifecycle.Observer<Object> {
}

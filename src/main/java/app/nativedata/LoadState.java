/*
 * Holds a shared loading flag that the presenters clear when a request finishes.
 */
package app.nativedata;

public class LoadState {

    public boolean loading = false;
}

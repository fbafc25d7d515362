/*
 * A class whose constructor takes a key string and stores nothing.
 */
package app.recycler.key;

public class RecyclerKey {

    public RecyclerKey(String key) {
    }

}

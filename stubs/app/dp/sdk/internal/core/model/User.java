// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the author of a news entry.
package app.dp.sdk.internal.core.model;

public class User {
    public String name;
}

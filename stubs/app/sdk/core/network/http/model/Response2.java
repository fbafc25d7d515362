// Stand-in for the DP content SDK's repackaged network library (not rebuilt): a type that its
// network callback (oooOO0Oo.callback.AnimationHost) names.
package app.sdk.core.network.http.model;

public class Response2 {
}

// Stand-in for the DP content SDK's manager type (no registry serves the SDK; its managers are not
// rebuilt): the type of the entries that the SDK's manager table (ManagerRegistry) holds by id.
package contentsdk.internal.news.app.core.manager;

public interface Manager {
}

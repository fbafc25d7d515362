// Stand-in for the DP content SDK's dependency config (no registry serves the SDK): the config that
// the SDK's manager table checks before its managers are used; the project reads none of its members.
package contentsdk.internal.news.app.core.config;

public class DependConfig {
}

// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): its user, with the access
// token of its sign-in (none is had here).
package dp.config;

public final class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public String accessToken;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getAccessToken() {
        return accessToken;
    }
}

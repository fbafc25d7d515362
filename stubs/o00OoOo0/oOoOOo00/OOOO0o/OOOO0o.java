// Stand-in: the permission library's result of one requested permission (RxPermissions'
// Permission, not served by a registry), under the name the code calls it: whether it was
// granted, and whether the app should show why it needs it (else the user chose "don't ask again").
package o00OoOo0.oOoOOo00.OOOO0o;

public class OOOO0o {
    public final String name;
    public final boolean o0oo00Oo;
    public final boolean oooOO0Oo;

    public OOOO0o(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.o0oo00Oo = granted;
        this.oooOO0Oo = shouldShowRationale;
    }
}

// Stand-in for FirebaseInstallationsApi (named InstallationsComponent in the code).
package installs;

public interface InstallationsComponent {
}

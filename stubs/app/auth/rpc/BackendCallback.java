// Stand-in for firebase-auth's internal backend result callback type.
package app.auth.rpc;

public interface BackendCallback {
}

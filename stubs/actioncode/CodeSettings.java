// Stand-in for firebase-auth's ActionCodeSettings; the IPC stub only passes it on.
package actioncode;

public class CodeSettings {
}

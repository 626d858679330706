// Stand-in for the Firebase component callback holder (named Callbacks in the code).
package callbacks;

public final class Callbacks {
    public interface ComponentCallback {
        void initComponent();
    }
}

/*
 * Feeds a hand-built Parcel to FirebaseAuthServiceImpl.dispatchTransaction, as a binder call
 * would, and checks what reaches AuthBackend. sendEmail writes an int 1, the email, a null string
 * and the callback binder, rewinds the parcel and dispatches transaction 102. An empty email must
 * throw IllegalArgumentException before anything is handed to the backend. A valid email hands on
 * a body with type 1, then a callback for operation 5 that holds the same callbacks object.
 */
package app.auth.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAuthServiceStubTest {
    private final AuthBackend backend = new AuthBackend();
    private final FirebaseAuthServiceImpl service =
            new FirebaseAuthServiceImpl(new AuthRequestDispatcher(backend), new PhoneVerificationTracker("hash"));
    private final Binder binder = new Binder();
    private final FirebaseAuthCallbacks callbacks = () -> binder;

    private boolean sendEmail(String email) throws Exception {
        // attachInterface makes the binder resolve locally to callbacks under that descriptor, so
        // the service gets this same object back.
        binder.attachInterface(callbacks, "com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
        Parcel data = Parcel.obtain();
        data.writeInt(1);
        data.writeString(email);
        data.writeString(null);
        data.writeStrongBinder(binder);
        // Rewinds so the service reads the fields from the start, in the order they were written.
        data.setDataPosition(0);
        return service.dispatchTransaction(102, data, Parcel.obtain(), 0);
    }

    @Test
    public void emptyEmailIsRefusedBeforeAnythingIsSentAndAValidOneIsHandedOn() throws Exception {
        try {
            sendEmail("");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // The check on the empty email must run before any call to the backend.
        assertTrue(backend.handed.isEmpty());

        assertTrue(sendEmail("a@b.c"));
        SendEmailBody body = (SendEmailBody) backend.handed.get(0);
        assertEquals("a@b.c", body.email);
        assertEquals(1, body.type);
        DispatcherCallback callback = (DispatcherCallback) backend.handed.get(1);
        assertEquals(5, callback.operation);
        assertSame(callbacks, callback.handler.callbacks);
    }
}

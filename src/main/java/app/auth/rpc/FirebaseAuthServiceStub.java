/*
 * Unpacks incoming Binder transactions for the auth service and routes each one to work on the
 * FirebaseAuthServiceImpl subclass. For each handled code, dispatchTransaction reads a parcelable
 * request and then a callback binder, and turns that binder into a FirebaseAuthCallbacks. It then
 * either passes both to an impl method, or validates the request itself and hands a body to
 * impl.dispatcher, its backend or impl.tracker. Results go back through a CallbackHandler that
 * wraps the callbacks and the shared static logger, while the reply parcel only ever receives
 * writeNoException. Phone-number cases consult impl.tracker first so that a pending verification
 * for a number is joined rather than restarted.
 */
package app.auth.rpc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import actioncode.CodeSettings;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

/**
 * Abstract, so only a subclass can be created, and dispatchTransaction also requires that subclass
 * to be a FirebaseAuthServiceImpl. Shared state used by the cases (impl.dispatcher, impl.tracker
 * and the static logger) lives on that subclass, not here.
 */
public abstract class FirebaseAuthServiceStub extends RpcBinder implements FirebaseAuthService {

  /**
   * Hands RpcBinder the service's interface name string. The callback lookups in
   * dispatchTransaction use a different name, the one for the callbacks interface, and the two
   * must not be confused.
   */
  public FirebaseAuthServiceStub() {
    super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
  }

  /**
   * Final, so subclasses cannot change how codes map to operations. Returns true once a listed
   * code has been handled and false for any other code, including gaps such as 110, 118 and 125.
   * Any exception from a check or from the called code leaves this method before writeNoException,
   * so nothing is written to reply in that case.
   */
  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // The downcast happens before the switch. A subclass of this stub that is not a
    // FirebaseAuthServiceImpl therefore fails with ClassCastException on every transaction, even
    // one whose code is not handled.
    FirebaseAuthServiceImpl impl = (FirebaseAuthServiceImpl) this;
    switch (code) {
      case 101: {
        // In every case the request parcelable is read before the callback binder, so the sender
        // must write them in that order. Reading them the other way round would misparse the
        // parcel.
        CreateUserRequest request = ParcelHelper.readParcelable(data, CreateUserRequest.CREATOR);
        // A null binder is tolerated at this point and simply leaves callbacks null. Whether null
        // is then accepted depends on the path taken further down the case.
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          // queryLocalInterface returns the object registered under this name when the binder
          // belongs to this process, and null otherwise.
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          // For example, a caller in the same process passes its own FirebaseAuthCallbacks, which
          // is used directly with no marshalling. A caller in another process gets null here, so
          // its calls go through a FirebaseAuthCallbacksProxy built around the raw binder.
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // All validation and dispatch for this code happen inside impl.createUser, which may
        // receive null callbacks when no binder was sent.
        impl.createUser(request, callbacks);
        // Only reports that no exception occurred. Any outcome of the operation is delivered
        // through callbacks rather than written to the reply.
        reply.writeNoException();
        return true;
      }
      case 102: {
        SendEmailRequest request = ParcelHelper.readParcelable(data, SendEmailRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // These checks run after the binder is read. A null request or a null callback binder
        // throws NullPointerException with the message "null reference", and an empty email throws
        // from checkNotEmpty. Both happen before any backend call and before writeNoException.
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.email);
        Objects.requireNonNull(callbacks, "null reference");
        // The body carries the email and the tenantId. tenantId is never checked and may be null,
        // and the trailing 1 is passed through unchanged.
        SendEmailBody body = new SendEmailBody(request.email, request.tenantId, 1);
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        // CallbackHandler pairs the caller's callbacks with the static logger shared by every
        // case. The backend then reports to a DispatcherCallback that holds the dispatcher, this
        // handler and the value 5.
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        ((AuthBackend) dispatcher.backend).sendEmail(body, (BackendCallback) new DispatcherCallback(dispatcher, handler, 5));
        reply.writeNoException();
        return true;
      }
      case 103: {
        DeleteUserRequest request = ParcelHelper.readParcelable(data, DeleteUserRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // Delegates the whole operation, including any null handling, to impl.deleteUser.
        impl.deleteUser(request, callbacks);
        reply.writeNoException();
        return true;
      }
      case 104: {
        UpdateProfileRequest request = ParcelHelper.readParcelable(data, UpdateProfileRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // Delegates to impl.updateProfile. Nothing is checked in this stub for this code.
        impl.updateProfile(request, callbacks);
        reply.writeNoException();
        return true;
      }
      case 105: {
        SendPasswordResetRequest request = ParcelHelper.readParcelable(data, SendPasswordResetRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // Both idToken and password must be non-empty, and callbacks must be present, before the
        // dispatcher is touched.
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.idToken);
        Preconditions.checkNotEmpty(request.password);
        Objects.requireNonNull(callbacks, "null reference");
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        String idToken = request.idToken;
        String password = request.password;
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        Preconditions.checkNotEmpty(idToken);
        Preconditions.checkNotEmpty(password);
        // Nothing is sent to the backend directly from here. withIdToken receives the caller's
        // idToken and a TokenCallback that carries the dispatcher, the password, the handler and
        // the value 2, so the password travels inside that callback.
        dispatcher.withIdToken(idToken, new TokenCallback(dispatcher, password, handler, 2));
        reply.writeNoException();
        return true;
      }
      case 106: {
        SendVerificationRequest request = ParcelHelper.readParcelable(data, SendVerificationRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        Objects.requireNonNull(request, "null reference");
        // idToken and email must be non-empty and callbacks must be present.
        Preconditions.checkNotEmpty(request.idToken);
        Preconditions.checkNotEmpty(request.email);
        Objects.requireNonNull(callbacks, "null reference");
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        String idToken = request.idToken;
        String email = request.email;
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        Preconditions.checkNotEmpty(idToken);
        Preconditions.checkNotEmpty(email);
        // Same shape as the password path of code 105, except that the TokenCallback carries the
        // email and the value 3 in place of the password and 2.
        dispatcher.withIdToken(idToken, new TokenCallback(dispatcher, email, handler, 3));
        reply.writeNoException();
        return true;
      }
      case 107: {
        ReauthenticateRequest request = ParcelHelper.readParcelable(data, ReauthenticateRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // Delegates to impl.reauthenticate with the possibly null callbacks.
        impl.reauthenticate(request, callbacks);
        reply.writeNoException();
        return true;
      }
      case 108: {
        LinkCredentialRequest request = ParcelHelper.readParcelable(data, LinkCredentialRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // Delegates to impl.linkCredential. Any checks for this code live there.
        impl.linkCredential(request, callbacks);
        reply.writeNoException();
        return true;
      }
      case 109: {
        UnlinkRequest request = ParcelHelper.readParcelable(data, UnlinkRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // Delegates to impl.unlink.
        impl.unlink(request, callbacks);
        reply.writeNoException();
        return true;
      }
      case 111: {
        ChangePasswordRequest request = ParcelHelper.readParcelable(data, ChangePasswordRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // Delegates to impl.changePassword.
        impl.changePassword(request, callbacks);
        reply.writeNoException();
        return true;
      }
      case 112: {
        SetUserPropertiesRequest request = ParcelHelper.readParcelable(data, SetUserPropertiesRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // Delegates to impl.setUserProperties.
        impl.setUserProperties(request, callbacks);
        reply.writeNoException();
        return true;
      }
      case 113: {
        GetUserInfoRequest request = ParcelHelper.readParcelable(data, GetUserInfoRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        Objects.requireNonNull(request, "null reference");
        // Only an idToken is required for this code. An empty one throws before any dispatcher
        // work starts.
        Preconditions.checkNotEmpty(request.idToken);
        Objects.requireNonNull(callbacks, "null reference");
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        String idToken = request.idToken;
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        Preconditions.checkNotEmpty(idToken);
        // withIdToken hands its outcome to a DispatcherCallback holding the dispatcher, the
        // handler and 4. No extra payload is attached, unlike the TokenCallback paths.
        dispatcher.withIdToken(idToken, (BackendCallback) new DispatcherCallback(dispatcher, handler, 4));
        reply.writeNoException();
        return true;
      }
      case 114: {
        SignInRequest request = ParcelHelper.readParcelable(data, SignInRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        Objects.requireNonNull(request, "null reference");
        // Both providerId and idToken must be non-empty. A request missing either throws before a
        // handler exists.
        Preconditions.checkNotEmpty(request.providerId);
        Preconditions.checkNotEmpty(request.idToken);
        Objects.requireNonNull(callbacks, "null reference");
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        String providerId = request.providerId;
        String idToken = request.idToken;
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        Preconditions.checkNotEmpty(providerId);
        Preconditions.checkNotEmpty(idToken);
        // providerId travels inside the TokenCallback together with the value 0, while the idToken
        // goes to withIdToken itself.
        dispatcher.withIdToken(idToken, new TokenCallback(dispatcher, providerId, handler, 0));
        reply.writeNoException();
        return true;
      }
      case 115: {
        RevokeTokenRequest request = ParcelHelper.readParcelable(data, RevokeTokenRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.idToken);
        Objects.requireNonNull(callbacks, "null reference");
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        String idToken = request.idToken;
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        Preconditions.checkNotEmpty(idToken);
        // Identical to code 113 apart from the value 7 given to DispatcherCallback.
        dispatcher.withIdToken(idToken, (BackendCallback) new DispatcherCallback(dispatcher, handler, 7));
        reply.writeNoException();
        return true;
      }
      case 116: {
        SetPhoneRequest request = ParcelHelper.readParcelable(data, SetPhoneRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // Delegates to impl.setPhone, which receives callbacks as resolved above.
        impl.setPhone(request, callbacks);
        reply.writeNoException();
        return true;
      }
      case 117: {
        GetTokenRequest request = ParcelHelper.readParcelable(data, GetTokenRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.idToken);
        Objects.requireNonNull(callbacks, "null reference");
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        String idToken = request.idToken;
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        Preconditions.checkNotEmpty(idToken);
        // Identical to code 113 apart from the value 8 given to DispatcherCallback.
        dispatcher.withIdToken(idToken, (BackendCallback) new DispatcherCallback(dispatcher, handler, 8));
        reply.writeNoException();
        return true;
      }
      case 119: {
        SignOutRequest request = ParcelHelper.readParcelable(data, SignOutRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // Delegates to impl.signOut.
        impl.signOut(request, callbacks);
        reply.writeNoException();
        return true;
      }
      case 120: {
        ResendVerificationRequest request = ParcelHelper.readParcelable(data, ResendVerificationRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        Objects.requireNonNull(request, "null reference");
        // Only the email is required. tenantId is copied into the body unchecked and may be null.
        Preconditions.checkNotEmpty(request.email);
        Objects.requireNonNull(callbacks, "null reference");
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        String email = request.email;
        String tenantId = request.tenantId;
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        Preconditions.checkNotEmpty(email);
        // The body is filled by field assignment rather than by a constructor.
        ResendVerificationBody body = new ResendVerificationBody();
        Preconditions.checkNotEmpty(email);
        body.email = email;
        // The backend result goes to a ResultCallback built from the handler and 9. No dispatcher
        // is involved, unlike the DispatcherCallback paths.
        body.tenantId = tenantId;
        ((AuthBackend) dispatcher.backend).resendVerification(body, (BackendCallback) new ResultCallback(handler, 9));
        reply.writeNoException();
        return true;
      }
      case 121: {
        EnrollRequest request = ParcelHelper.readParcelable(data, EnrollRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        Objects.requireNonNull(request, "null reference");
        // idToken and verificationId must be non-empty. displayName is passed on unchecked and may
        // be null.
        Preconditions.checkNotEmpty(request.idToken);
        Preconditions.checkNotEmpty(request.verificationId);
        Objects.requireNonNull(callbacks, "null reference");
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        String idToken = request.idToken;
        String verificationId = request.verificationId;
        String displayName = request.displayName;
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        Preconditions.checkNotEmpty(idToken);
        Preconditions.checkNotEmpty(verificationId);
        // The trailing 1 is passed into EnrollBody as is. The result then reaches a ResultCallback
        // built from the handler and 4.
        EnrollBody body = new EnrollBody(idToken, verificationId, displayName, 1);
        ((AuthBackend) dispatcher.backend).enroll(body, (BackendCallback) new ResultCallback(handler, 4));
        reply.writeNoException();
        return true;
      }
      case 122: {
        SessionRequest request = ParcelHelper.readParcelable(data, SessionRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // Unlike most cases, callbacks is checked before the request. A missing callback binder
        // therefore throws first, even when the request is also null.
        Objects.requireNonNull(callbacks, "null reference");
        Objects.requireNonNull(request, "null reference");
        // The session must be present. Its phoneNumber is the key for every tracker call below.
        SessionBody session = request.session;
        Objects.requireNonNull(session, "null reference");
        String phoneNumber = session.phoneNumber;
        // The handler is built before the tracker check so it can be attached to a verification
        // that is already pending.
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        // A verification already running for this number only gets another listener unless a resend is forced.
        if (impl.tracker.hasPending(phoneNumber)) {
          // For example, when a request for a number arrives while another is pending and
          // forceResend is false, the handler is only added as a listener and the method returns
          // without any backend call. When forceResend is true, clear drops the pending entry and
          // a fresh verification starts below.
          if (!session.forceResend) {
            impl.tracker.addCallback(handler, phoneNumber);
            reply.writeNoException();
            return true;
          }
          impl.tracker.clear(phoneNumber);
        }
        long timeoutMillis = session.timeoutMillis;
        boolean autoRetrieval = session.autoRetrieval;
        // When usesAutoRetrieval accepts this timeout and flag, the session gains a RetrieverInfo
        // built from the tracker's app signature and 0. This is set before the session itself is
        // sent, so the backend request carries it.
        if (FirebaseAuthServiceImpl.usesAutoRetrieval(timeoutMillis, autoRetrieval)) {
          session.retrieverInfo = new RetrieverInfo(impl.tracker.appSignature(), 0);
        }
        // An empty number throws before track is called.
        Preconditions.checkNotEmpty(session.phoneNumber);
        // The number is registered with the tracker, together with the handler, timeout and
        // auto-retrieval flag, before startSession is called.
        impl.tracker.track(phoneNumber, handler, timeoutMillis, autoRetrieval);
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        PhoneVerificationTracker tracker = impl.tracker;
        // ResultCallback receives this TrackedCallback, which binds tracker, handler and number,
        // instead of the bare handler used by codes 120 and 121.
        TrackedCallback tracked = new TrackedCallback(tracker, handler, phoneNumber);
        ((AuthBackend) dispatcher.backend).startSession(session, (BackendCallback) new ResultCallback(tracked, 5));
        reply.writeNoException();
        return true;
      }
      case 123: {
        UpdateEmailRequest request = ParcelHelper.readParcelable(data, UpdateEmailRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // Delegates to impl.updateEmail.
        impl.updateEmail(request, callbacks);
        reply.writeNoException();
        return true;
      }
      case 124: {
        DeleteAccountRequest request = ParcelHelper.readParcelable(data, DeleteAccountRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // Delegates to impl.deleteAccount.
        impl.deleteAccount(request, callbacks);
        reply.writeNoException();
        return true;
      }
      case 126: {
        SignInWithPhoneRequest request = ParcelHelper.readParcelable(data, SignInWithPhoneRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        Objects.requireNonNull(request, "null reference");
        // The email must be non-empty. settings is optional here.
        Preconditions.checkNotEmpty(request.email);
        Objects.requireNonNull(callbacks, "null reference");
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        String email = request.email;
        CodeSettings settings = request.settings;
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        Preconditions.checkNotEmpty(email);
        // ActionCodeRequest is built with 4 and then given the email.
        ActionCodeRequest codeRequest = new ActionCodeRequest(4);
        Preconditions.checkNotEmpty(email);
        codeRequest.email = email;
        // settings is copied only when present. A null leaves whatever ActionCodeRequest(4) set
        // up.
        if (settings != null) {
          codeRequest.settings = settings;
        }
        // sendActionCode takes the handler directly rather than a BackendCallback wrapper.
        dispatcher.sendActionCode(codeRequest, handler);
        reply.writeNoException();
        return true;
      }
      case 127: {
        ReloadRequest request = ParcelHelper.readParcelable(data, ReloadRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        Objects.requireNonNull(request, "null reference");
        Objects.requireNonNull(callbacks, "null reference");
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        // idToken is neither checked nor required here. It is passed to reload as it came, with
        // the handler wrapped in a ReloadCallback.
        String idToken = request.idToken;
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        ((AuthBackend) dispatcher.backend).reload(idToken, new ReloadCallback(handler));
        reply.writeNoException();
        return true;
      }
      case 128: {
        CancelEnrollmentRequest request = ParcelHelper.readParcelable(data, CancelEnrollmentRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // Delegates to impl.cancelEnrollment.
        impl.cancelEnrollment(request, callbacks);
        reply.writeNoException();
        return true;
      }
      case 129: {
        UnenrollRequest request = ParcelHelper.readParcelable(data, UnenrollRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        // Delegates to impl.unenroll.
        impl.unenroll(request, callbacks);
        reply.writeNoException();
        return true;
      }
      case 130: {
        ChangeEmailRequest request = ParcelHelper.readParcelable(data, ChangeEmailRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        Objects.requireNonNull(request, "null reference");
        Objects.requireNonNull(callbacks, "null reference");
        // phoneNumber and phone below read the same request field. The first keys the tracker and
        // the second goes into the body.
        String phoneNumber = request.phoneNumber;
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        // A verification already running for this number only gets another listener unless a resend is forced.
        if (impl.tracker.hasPending(phoneNumber)) {
          if (!request.forceResend) {
            impl.tracker.addCallback(handler, phoneNumber);
            reply.writeNoException();
            return true;
          }
          impl.tracker.clear(phoneNumber);
        }
        long timeoutMillis = request.timeoutMillis;
        boolean autoRetrieval = request.autoRetrieval;
        String idToken = request.idToken;
        String phone = request.phoneNumber;
        String sessionInfo = request.sessionInfo;
        String tenantId = request.tenantId;
        String recaptchaToken = request.recaptchaToken;
        // Only the phone is checked. idToken, sessionInfo, tenantId and recaptchaToken go into the
        // body unchecked and may be null.
        Preconditions.checkNotEmpty(phone);
        ChangeEmailBody body = new ChangeEmailBody(idToken, phone, sessionInfo, tenantId, recaptchaToken);
        // Here the RetrieverInfo is set on the outgoing body rather than on the request, but the
        // rule for when it is added is the same as in code 122.
        if (FirebaseAuthServiceImpl.usesAutoRetrieval(timeoutMillis, autoRetrieval)) {
          body.retrieverInfo = new RetrieverInfo(impl.tracker.appSignature(), 0);
        }
        impl.tracker.track(phoneNumber, handler, timeoutMillis, autoRetrieval);
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        PhoneVerificationTracker tracker = impl.tracker;
        // Tracking is registered first, as in code 122. The backend result then reaches a
        // ResultCallback built from the TrackedCallback and 6.
        TrackedCallback tracked = new TrackedCallback(tracker, handler, phoneNumber);
        ((AuthBackend) dispatcher.backend).changeEmail(body, (BackendCallback) new ResultCallback(tracked, 6));
        reply.writeNoException();
        return true;
      }
      case 131: {
        SetPasswordRequest request = ParcelHelper.readParcelable(data, SetPasswordRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        Objects.requireNonNull(request, "null reference");
        Objects.requireNonNull(callbacks, "null reference");
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        String idToken = request.idToken;
        String password = request.password;
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        // This path has no checks on the request fields before the handler is built. The checks on
        // the local copies still throw on an empty idToken or password before withIdToken runs.
        Preconditions.checkNotEmpty(idToken);
        Preconditions.checkNotEmpty(password);
        // Same flow as code 105, with the value 1 instead of 2 in the TokenCallback.
        dispatcher.withIdToken(idToken, new TokenCallback(dispatcher, password, handler, 1));
        reply.writeNoException();
        return true;
      }
      case 132: {
        LinkEmailRequest request = ParcelHelper.readParcelable(data, LinkEmailRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        Objects.requireNonNull(request, "null reference");
        Objects.requireNonNull(callbacks, "null reference");
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        String idToken = request.idToken;
        // The credential is dereferenced without a null check, so a null credential throws
        // NullPointerException. Its l and m fields must both be non-empty, while idToken and
        // tenantId are not checked.
        com.google.firebase.auth.a_2 credential = request.credential;
        String credentialFirst = credential.l;
        String credentialSecond = credential.m;
        String tenantId = request.tenantId;
        Preconditions.checkNotEmpty(credentialSecond);
        Preconditions.checkNotEmpty(credentialFirst);
        // The body is built before the idToken is resolved. It travels inside LinkEmailCallback,
        // which receives it along with the dispatcher and handler.
        LinkEmailBody body = new LinkEmailBody(idToken, credentialFirst, credentialSecond, tenantId);
        String token = request.idToken;
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        // withIdToken gets the same request.idToken that went into the body.
        dispatcher.withIdToken(token, new LinkEmailCallback<>(dispatcher, body, handler));
        reply.writeNoException();
        return true;
      }
      case 133: {
        LinkPhoneRequest request = ParcelHelper.readParcelable(data, LinkPhoneRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        Objects.requireNonNull(request, "null reference");
        Objects.requireNonNull(callbacks, "null reference");
        // The tracker key comes from request.credential.o. A null credential therefore throws
        // NullPointerException here, before the tracker is consulted.
        String phoneNumber = request.credential.o;
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        // A verification already running for this number only gets another listener unless a resend is forced.
        if (impl.tracker.hasPending(phoneNumber)) {
          if (!request.forceResend) {
            impl.tracker.addCallback(handler, phoneNumber);
            reply.writeNoException();
            return true;
          }
          impl.tracker.clear(phoneNumber);
        }
        long timeoutMillis = request.timeoutMillis;
        boolean autoRetrieval = request.autoRetrieval;
        String idToken = request.idToken;
        com.google.firebase.auth.c_2 credential = request.credential;
        String credentialFirst = credential.l;
        String phone = credential.o;
        String sessionInfo = request.sessionInfo;
        String tenantId = request.tenantId;
        String recaptchaToken = request.recaptchaToken;
        // Only the phone taken from the credential is checked. The other body fields may be null.
        Preconditions.checkNotEmpty(phone);
        LinkPhoneBody body = new LinkPhoneBody(idToken, credentialFirst, phone, sessionInfo, tenantId, recaptchaToken);
        if (FirebaseAuthServiceImpl.usesAutoRetrieval(timeoutMillis, autoRetrieval)) {
          body.retrieverInfo = new RetrieverInfo(impl.tracker.appSignature(), 0);
        }
        // Registers tracking before the backend call, as in codes 122 and 130. The result then
        // reaches a ResultCallback built from the TrackedCallback and 7.
        impl.tracker.track(phoneNumber, handler, timeoutMillis, autoRetrieval);
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        PhoneVerificationTracker tracker = impl.tracker;
        TrackedCallback tracked = new TrackedCallback(tracker, handler, phoneNumber);
        ((AuthBackend) dispatcher.backend).linkPhone(body, (BackendCallback) new ResultCallback(tracked, 7));
        reply.writeNoException();
        return true;
      }
      case 134: {
        ReauthPhoneRequest request = ParcelHelper.readParcelable(data, ReauthPhoneRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        Objects.requireNonNull(request, "null reference");
        Objects.requireNonNull(callbacks, "null reference");
        AuthRequestDispatcher dispatcher = impl.dispatcher;
        String idToken = request.idToken;
        com.google.firebase.auth.a_2 credential = request.credential;
        String credentialFirst = credential.l;
        String credentialSecond = credential.m;
        // Both credential fields must be non-empty. idToken is passed into the body unchecked.
        Preconditions.checkNotEmpty(credentialSecond);
        Preconditions.checkNotEmpty(credentialFirst);
        ReauthPhoneBody body = new ReauthPhoneBody(idToken, credentialFirst, credentialSecond);
        // reauthenticatePhone receives null as its first argument and reports to a
        // DispatcherCallback holding the dispatcher, the handler and 6.
        CallbackHandler handler = new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger);
        ((AuthBackend) dispatcher.backend).reauthenticatePhone(null, body, (BackendCallback) new DispatcherCallback(dispatcher, handler, 6));
        reply.writeNoException();
        return true;
      }
      case 135: {
        FederatedRequest request = ParcelHelper.readParcelable(data, FederatedRequest.CREATOR);
        IBinder binder = data.readStrongBinder();
        FirebaseAuthCallbacks callbacks = null;
        if (binder != null) {
          IInterface iface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
          if (iface instanceof FirebaseAuthCallbacks) {
            callbacks = (FirebaseAuthCallbacks) iface;
          } else {
            callbacks = new FirebaseAuthCallbacksProxy(binder);
          }
        }
        Objects.requireNonNull(request, "null reference");
        // Unlike code 126, settings is required here, along with a non-empty email and idToken.
        CodeSettings settings = request.settings;
        String email = request.email;
        String idToken = request.idToken;
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(idToken);
        Objects.requireNonNull(settings, "null reference");
        // This ActionCodeRequest is built from settings, idToken and email in one constructor
        // call, instead of the 4-based form used in code 126.
        ActionCodeRequest codeRequest = new ActionCodeRequest(settings, idToken, email);
        // The CallbackHandler is built inline from callbacks as resolved above. The request then
        // goes to the same sendActionCode entry point as code 126.
        impl.dispatcher.sendActionCode(codeRequest, new CallbackHandler(callbacks, FirebaseAuthServiceImpl.logger));
        reply.writeNoException();
        return true;
      }
    }
    // Reached for any code without a case. Nothing is read beyond the parcel position or written
    // to reply, and false signals that the code was not handled here.
    return false;
  }
}

/*
 * Packs one of five deferred actions into a Runnable. Each constructor fixes a kind and stores
 * three arguments, and run switches on that kind to cast the arguments back to their types. Kind 0
 * closes a progress dialog, refreshes the score on HomeActivity and then shows either a
 * congratulation dialog or a toast. Kinds 1 to 3 put a metric into a new builder and pass it with
 * a state to manager.e. Kind 4 hands a key and a container to a BiConsumer.
 */
package app.callback;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.common.util.BiConsumer;
import com.obnomex.rechargekaro.NewHome.HomeActivity;
import com.obnomex.rechargekaro.R;
import soup.neumorphism.NeumorphButton;

import java.util.Objects;
import java.util.regex.Pattern;

public final class DialogTaskRunnable implements Runnable {
    // selects which task body runs
    public final int kind;
    /**
     * These slots have no fixed type; their meaning depends on kind. run casts them back, so they
     * must match the constructor that set that kind, or run throws ClassCastException.
     */
    public final Object first, second, third;

    @Override
    public final void run() {
        switch (kind) {
            // Only the BiConsumer constructor sets kind 4, and no case matches 4, so that instance
            // lands here.
            default: {
                BiConsumer handler = (BiConsumer) this.first;
                com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2) this.second;
                String key = (String) this.third;
                Pattern pattern = oa.e_2.e;
                handler.accept(key, container);
                return;
            }
            case 0: {
                HomeActivity homeActivity = (HomeActivity) this.first;
                ProgressDialog progressDialog = (ProgressDialog) this.second;
                String message = (String) this.third;
                Objects.requireNonNull(homeActivity);
                progressDialog.dismiss();
                homeActivity.fetchUserScore();
                // The test is exact and case-sensitive, so "success" or "Success " falls through
                // to the toast. A null message throws here, after the first dialog has already
                // been dismissed.
                if (message.equals("Success")) {
                    // ProgressDialog builds its own layout when it is first shown, so
                    // setContentView comes after show to replace that layout. The dialog cannot be
                    // cancelled, so back presses and outside touches leave it open; the
                    // btnCongrats listener is the way out set up here.
                    ProgressDialog congratsDialog = new ProgressDialog(homeActivity);
                    congratsDialog.show();
                    congratsDialog.setContentView(R.layout.progress_dialog_scoregamewithdraw);
                    congratsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    congratsDialog.setCancelable(false);
                    congratsDialog.setCanceledOnTouchOutside(false);
                    ((NeumorphButton) congratsDialog.findViewById(R.id.btnCongrats)).setOnClickListener(new DismissDialogClickListener(homeActivity, congratsDialog));
                    return;
                }
                Toast.makeText(homeActivity, "" + message, Toast.LENGTH_SHORT).show();
                return;
            }
            // Kinds 1 to 3 differ only in the metric type and in which la.i_2 static method (D, C
            // or B) writes it into builder.m. Each then passes the filled builder and the state to
            // manager.e.
            case 1: {
                ja.e_2 manager = (ja.e_2) this.first;
                la.h_2 metric = (la.h_2) this.second;
                la.d_2 state = (la.d_2) this.third;
                da.a_2 logger = ja.e_2.C;
                Objects.requireNonNull(manager);
                la.i_2.b_2 builder = la.i_2.G();
                builder.o();
                la.i_2.D(builder.m, metric);
                manager.e(builder, state);
                return;
            }
            case 2: {
                ja.e_2 manager = (ja.e_2) this.first;
                la.m_2 metric = (la.m_2) this.second;
                la.d_2 state = (la.d_2) this.third;
                da.a_2 logger = ja.e_2.C;
                Objects.requireNonNull(manager);
                la.i_2.b_2 builder = la.i_2.G();
                builder.o();
                la.i_2.C(builder.m, metric);
                manager.e(builder, state);
                return;
            }
            case 3: {
                ja.e_2 manager = (ja.e_2) this.first;
                la.g_2 metric = (la.g_2) this.second;
                la.d_2 state = (la.d_2) this.third;
                da.a_2 logger = ja.e_2.C;
                Objects.requireNonNull(manager);
                la.i_2.b_2 builder = la.i_2.G();
                builder.o();
                la.i_2.B(builder.m, metric);
                manager.e(builder, state);
            }
        }
    }

    public DialogTaskRunnable(HomeActivity homeActivity, ProgressDialog progressDialog, String message) {
        this.kind = 0;
        this.first = homeActivity;
        this.second = progressDialog;
        this.third = message;
    }

    public DialogTaskRunnable(ja.e_2 manager, la.g_2 metric, la.d_2 state) {
        this.kind = 3;
        this.first = manager;
        this.second = metric;
        this.third = state;
    }

    public DialogTaskRunnable(ja.e_2 manager, la.h_2 metric, la.d_2 state) {
        this.kind = 1;
        this.first = manager;
        this.second = metric;
        this.third = state;
    }

    public DialogTaskRunnable(ja.e_2 manager, la.m_2 metric, la.d_2 state) {
        this.kind = 2;
        this.first = manager;
        this.second = metric;
        this.third = state;
    }

    /**
     * The container is stored in second and the key in third, the reverse of parameter order,
     * because that is the order the default branch reads them.
     */
    public DialogTaskRunnable(BiConsumer handler, String key, com.google.firebase.remoteconfig.internal.b_2 container) {
        this.kind = 4;
        this.first = handler;
        this.third = key;
        this.second = container;
    }
}

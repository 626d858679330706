/*
 * Lists mobile recharge history rows from RechargeHistoryItem entries, each with a date, status,
 * mobile number, operator and amount. A reason line shows only when a reason is given. A
 * raise-ticket section shows only for statuses outside a fixed set. Views are reused, so every
 * bind sets each optional view's visibility in both directions.
 */
package app.recharge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnomex.rechargekaro.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import model.RechargeHistoryItem;

public class RechargeHistoryAdapter extends RecyclerView.Adapter<RechargeHistoryAdapter.RechargeHistoryHolder> {
    public List<RechargeHistoryItem> items = new ArrayList();

    /**
     * The context argument is not kept. The passed list replaces the default empty one and is read
     * by reference.
     */
    public RechargeHistoryAdapter(Context context, List<RechargeHistoryItem> items) {
        this.items = items;
    }

    @Override
    public RechargeHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.item_recharge_history, parent, false);
        return new RechargeHistoryHolder(v);
    }

    @Override
    public void onBindViewHolder(RechargeHistoryHolder h, int pos) {
        h.date.setText(this.items.get(pos).date);
        h.status.setText(this.items.get(pos).status);
        h.mobileNumber.setText(this.items.get(pos).mobileNumber);
        h.operator.setText(this.items.get(pos).operator);
        h.amount.setText(this.items.get(pos).amount);
        // "Reason - " is added whether or not the note is shown, so a reason of "Network error"
        // reads "Reason - Network error".
        h.note.setText("Reason - " + this.items.get(pos).reason);
        // Only the exact empty string counts as no reason. A single space still shows the note,
        // and null throws NullPointerException.
        if (!this.items.get(pos).reason.equals("")) {
            h.note.setVisibility(View.VISIBLE);
            h.line.setVisibility(View.VISIBLE);
        } else {
            h.note.setVisibility(View.GONE);
            h.line.setVisibility(View.GONE);
        }

        // These three statuses hide the ticket card, its note and its divider. The comparison is
        // exact, so "Refunded" hides them but "REFUNDED" or "Pending" shows them.
        if (this.items.get(pos).status.equals("Successful") || this.items.get(pos).status.equals("Refunded") || this.items.get(pos).status.equals("Rejected")) {
            h.raiseTicketCard.setVisibility(View.GONE);
            h.rechargeNote.setVisibility(View.GONE);
            h.rechargeHistoryLine.setVisibility(View.GONE);
        } else {
            h.raiseTicketCard.setVisibility(View.VISIBLE);
            h.rechargeNote.setVisibility(View.VISIBLE);
            h.rechargeHistoryLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class RechargeHistoryHolder extends RecyclerView.ViewHolder {
        public TextView amount;
        public TextView date;
        public TextView line;
        public TextView mobileNumber;
        public TextView note;
        public TextView operator;
        public TextView status;
        public TextView rechargeHistoryLine;
        public MaterialCardView raiseTicketCard;

        public TextView rechargeNote;

        public RechargeHistoryHolder(View v) {
            super(v);
            this.date = (TextView)v.findViewById(R.id.tv_Date);
            this.status = (TextView)v.findViewById(R.id.tv_Status);
            this.mobileNumber = (TextView)v.findViewById(R.id.tv_MobileNumber);
            this.operator = (TextView)v.findViewById(R.id.tv_Operator);
            this.amount = (TextView)v.findViewById(R.id.tv_Amount);
            this.note = (TextView)v.findViewById(R.id.tv_Note);
            this.line = (TextView)v.findViewById(R.id.tv_Line);
            // The card is cast to MaterialCardView, so the layout's cv_RaiseTicket view must be
            // that type or the cast fails.
            this.raiseTicketCard = (MaterialCardView)v.findViewById(R.id.cv_RaiseTicket);

            this.rechargeNote = (TextView)v.findViewById(R.id.tv_rechargeNote);
            this.rechargeHistoryLine = (TextView)v.findViewById(R.id.rechargeHistoryLine);

        }
    }
}

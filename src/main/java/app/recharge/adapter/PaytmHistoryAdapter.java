/*
 * Lists recharge history rows from PaytmHistoryItem entries, each with a date, status, phone
 * number, operator and amount, plus an optional reason line and a raise-ticket section. Each row's
 * reason and status decide which optional parts show. Every visibility is reset on each bind
 * because holders are reused.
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

import model.PaytmHistoryItem;

public class PaytmHistoryAdapter extends RecyclerView.Adapter<PaytmHistoryAdapter.PaytmHistoryHolder> {
    /**
     * The empty list is only a default, since the constructor replaces it with the caller's list.
     * A null list passed in makes getItemCount throw.
     */
    public List<PaytmHistoryItem> items = new ArrayList();

    public PaytmHistoryAdapter(Context context, List<PaytmHistoryItem> items) {
        this.items = items;
    }

    @Override
    public PaytmHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.item_paytm_history, parent, false);
        return new PaytmHistoryHolder(v);
    }

    @Override
    public void onBindViewHolder(PaytmHistoryHolder h, int pos) {
        h.date.setText(this.items.get(pos).date);
        h.status.setText(this.items.get(pos).status);
        h.phoneNumber.setText(this.items.get(pos).phoneNumber);
        h.operator.setText(this.items.get(pos).operator);
        h.amount.setText(this.items.get(pos).amount);
        // The text is set even when the note is hidden, so an empty reason leaves "Reason - " in a
        // hidden view.
        h.note.setText("Reason - " + this.items.get(pos).reason);
        // An empty reason hides the note and its divider, and a null reason throws
        // NullPointerException here.
        if (!this.items.get(pos).reason.equals("")) {
            h.note.setVisibility(View.VISIBLE);
            h.line.setVisibility(View.VISIBLE);
        } else {
            h.note.setVisibility(View.GONE);
            h.line.setVisibility(View.GONE);
        }

        // The match is exact and case-sensitive. "Successful", "Refunded" and "Rejected" hide the
        // ticket card, its note and its divider, while any other value, such as "Pending" or
        // "successful", shows them. A null status throws.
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

    public class PaytmHistoryHolder extends RecyclerView.ViewHolder {
        public TextView amount;
        public TextView date;
        public TextView line;
        public TextView note;
        public TextView operator;
        public TextView phoneNumber;
        public TextView status;
        public TextView rechargeHistoryLine;
        public MaterialCardView raiseTicketCard;
        public TextView rechargeNote;


        public PaytmHistoryHolder(View v) {
            super(v);
            this.date = (TextView)v.findViewById(R.id.tv_Date);
            this.status = (TextView)v.findViewById(R.id.tv_Status);
            this.phoneNumber = (TextView)v.findViewById(R.id.tv_PhoneNumber);
            // The operator view here uses the tv_DTHOperator id, unlike the tv_Operator id in
            // RechargeHistoryAdapter.
            this.operator = (TextView)v.findViewById(R.id.tv_DTHOperator);
            this.amount = (TextView)v.findViewById(R.id.tv_Amount);
            this.note = (TextView)v.findViewById(R.id.tv_Note);
            this.line = (TextView)v.findViewById(R.id.tv_Line);
            this.raiseTicketCard = (MaterialCardView)v.findViewById(R.id.cv_RaiseTicket);
            this.rechargeNote = (TextView)v.findViewById(R.id.tv_rechargeNote);
            this.rechargeHistoryLine = (TextView)v.findViewById(R.id.rechargeHistoryLine);

        }
    }
}

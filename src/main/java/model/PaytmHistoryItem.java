/*
 * History entry with date, status, number, operator, amount and reason. Some setter names differ
 * from the fields they write: setDthNumber fills phoneNumber, setDthOperator fills operator and
 * setNote fills reason.
 */
package model;

public class PaytmHistoryItem {
    public String date;
    public String status;
    public String phoneNumber;
    public String operator;
    public String amount;
    public String reason;

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDthNumber(String dthNumber) {
        this.phoneNumber = dthNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDthOperator(String dthOperator) {
        this.operator = dthOperator;
    }

    public void setNote(String note) {
        this.reason = note;
    }
}

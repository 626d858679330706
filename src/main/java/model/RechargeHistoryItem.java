/*
 * History entry read through public fields. Some setters write differently named fields:
 * setPhoneNumber fills mobileNumber, setCoins fills amount and setNote fills reason.
 */
package model;

public class RechargeHistoryItem {
    public String date;
    public String status;
    public String mobileNumber;
    public String operator;
    public String amount;
    public String reason;

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.mobileNumber = phoneNumber;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setCoins(String coins) {
        this.amount = coins;
    }

    public void setNote(String note) {
        this.reason = note;
    }
}

/*
 * Handles taps on the withdraw screen, with type picking the action. Types 0 and 2 open an email
 * compose screen for DTH or mobile recharge support, 1 validates the DTH form, and any other value
 * validates the mobile form. Validation runs field by field and stops at the first failure,
 * marking that field or showing a toast. A form that passes is posted with a pair of
 * WithdrawCallbacks, whose success listener carries the flow on.
 */
package app.callback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.obnomex.rechargekaro.NewHome.DthWithdrawRequest;
import com.obnomex.rechargekaro.NewHome.HomeActivity;
import com.obnomex.rechargekaro.NewHome.MobileWithdrawRequest;
import com.obnomex.rechargekaro.NewHome.WithdrawActivity;

public final class WithdrawClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    /**
     * 0 and 2 send support emails and 1 submits the DTH form; every other value submits the mobile
     * form.
     */
    public final int type;

    @Override
    public final void onClick(View it) {

        switch (type) {

            case 0: {
                Activity context = this.activity;
                String subject = "Having trouble in DTH Recharge Withdraw";
                String msg = "Hello team, \n\n I am having trouble in the DTH Recharge withdraw, Please solve it as soon as possible. \n\n Mentioned your message here..";
                // The message/rfc822 type asks for an email app. With none installed,
                // startActivity throws ActivityNotFoundException, which is caught below to show a
                // toast.
                Intent emailIntent = new Intent("android.intent.action.SEND");
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, msg);

                try {
                    context.startActivity(emailIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }

                return;
            }

            case 1: {
                WithdrawActivity screen = this.activity;
                Boolean isValidNumber;
                // The DTH number must be non-empty and longer than 5 characters: "12345" fails and
                // "123456" passes. Only the length is checked, not the characters.
                String stringNumber = screen.dthNumberField.getText().toString();
                if (stringNumber.isEmpty()) {
                    screen.dthNumberField.setError("DTH Number is required");
                    isValidNumber = false;
                } else {
                    if (stringNumber.length() > 5) {
                        screen.dthNumberField.setError(null);
                        isValidNumber = true;
                    } else {
                        screen.dthNumberField.setError("Invalid DTH Number");
                        isValidNumber = false;
                    }
                }

                if (isValidNumber) {
                    Boolean isValidAmount;
                    // An empty amount stops here with a field error, while setError(null) clears
                    // an error left from an earlier tap.
                    if (screen.dthAmountField.getText().toString().isEmpty()) {
                        screen.dthAmountField.setError("DTH Amount is required");
                        isValidAmount = false;
                    } else {
                        screen.dthAmountField.setError(null);
                        isValidAmount = true;
                    }

                    if (isValidAmount) {
                        // The amount must parse as a decimal integer of at least 10, so 9 shows
                        // the minimum-limit toast and 10 is sent. Text that is not an integer
                        // makes Integer.parseInt throw NumberFormatException.
                        if (Integer.parseInt(screen.dthAmountField.getText().toString()) >= Integer.parseInt("10")) {
                            // WithdrawCallback type 0 handles the DTH reply and type 1 handles its
                            // errors.
                            DthWithdrawRequest dthRequest = new DthWithdrawRequest(screen, Request.Method.POST, HomeActivity.withdrawDthRechargeUrl,
                                    new WithdrawCallback(screen, 0), new WithdrawCallback(screen, 1));
                            Volley.newRequestQueue(screen).add(dthRequest);
                        } else {
                            Toast.makeText(screen, "Minimum DTH Recharge Amount Limit is ₹10", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                return;
            }

            case 2: {
                Activity context = this.activity;
                // Same compose flow as case 0, with a mobile recharge subject and body.
                String subject = "Having trouble in Mobile Recharge";
                String msg = "Hello team, \n\n I am having trouble in the recharge, Please solve it as soon as possible. \n\n Mentioned your message here..";
                Intent emailIntent = new Intent("android.intent.action.SEND");
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, msg);

                try {
                    context.startActivity(emailIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }

                return;
            }

            default: {
                WithdrawActivity screen = this.activity;
                Boolean isValidNumber;
                String stringNumber = screen.mobileNumberField.getText().toString();
                if (stringNumber.isEmpty()) {
                    screen.mobileNumberField.setError("Mobile Number is required");
                    isValidNumber = false;
                } else {
                    // The mobile number must be longer than 9 characters, so 10 is the shortest
                    // length accepted; again only the length is checked.
                    if (stringNumber.length() > 9) {
                        screen.mobileNumberField.setError(null);
                        isValidNumber = true;
                    } else {
                        screen.mobileNumberField.setError("Invalid Mobile Number");
                        isValidNumber = false;
                    }
                }

                if (isValidNumber) {
                    Boolean isValidOperator;
                    // Index 0 of each spinner is treated as no selection, so the operator and the
                    // circle must each be moved off their first entry.
                    if (screen.operatorSpinner.getSelectedIndex() == 0) {
                        Toast.makeText(screen, "Please Select Operator", Toast.LENGTH_SHORT).show();
                        isValidOperator = false;
                    } else {
                        isValidOperator = true;
                    }

                    if (isValidOperator) {
                        Boolean isValidCircle;
                        if (screen.circleSpinner.getSelectedIndex() == 0) {
                            Toast.makeText(screen, "Please Select Circle", Toast.LENGTH_SHORT).show();
                            isValidCircle = false;
                        } else {
                            isValidCircle = true;
                        }

                        if (isValidCircle) {
                            Boolean isValidAmount;
                            if (screen.rechargeAmountField.getText().toString().isEmpty()) {
                                screen.rechargeAmountField.setError("Recharge Amount is required");
                                isValidAmount = false;
                            } else {
                                screen.rechargeAmountField.setError(null);
                                isValidAmount = true;
                            }

                            if (isValidAmount) {
                                // Same integer parse and minimum of 10 as the DTH amount.
                                if (Integer.parseInt(screen.rechargeAmountField.getText().toString()) >= Integer.parseInt("10")) {
                                    // Type 2 handles the reply and type 3 the errors, matching
                                    // WithdrawCallback's mobile branch.
                                    MobileWithdrawRequest request = new MobileWithdrawRequest(screen, Request.Method.POST, HomeActivity.withdrawMobileRechargeUrl,
                                            new WithdrawCallback(screen, 2), new WithdrawCallback(screen, 3));
                                    // Each submit builds its own request queue.
                                    Volley.newRequestQueue(screen).add(request);
                                } else {
                                    Toast.makeText(screen, "Minimum Recharge Amount Limit is ₹10", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }

                return;
            }

        }

    }

    public WithdrawClickListener(WithdrawActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

}
